/*
 * JPA entity for a department keyed by numero, which getId exposes to the generic DAO. toString
 * shows only the number and name, the form the tests compare against.
 */
package empresa.negocio;

import com.tecgraf.dao.IEntityDAOJPA;

import java.math.BigDecimal;
import java.util.Collection;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;

@Entity
public class Departamento implements IEntityDAOJPA<Integer> {

    @Id
    private Integer numero;
    private String nome;
    private String locacao;
    private BigDecimal orcamento;
    /**
     * mappedBy makes Empregado.departamento the owning side, so changing this collection alone
     * does not change the stored links between employees and this department.
     */
    @OneToMany(mappedBy = "departamento")
    private Collection<Empregado> empregadoCollection;

    @Override
    public Integer getId() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setLocacao(String locacao) {
        this.locacao = locacao;
    }

    public void setOrcamento(BigDecimal orcamento) {
        this.orcamento = orcamento;
    }

    public void setEmpregadoCollection(Collection<Empregado> empregadoCollection) {
        this.empregadoCollection = empregadoCollection;
    }

    @Override
    public String toString() {
        return "Departamento[numero=" + numero + ", nome=" + nome + "]";
    }
}
