/*
 * JPA entity for an employee keyed by id, with a many-to-one link to its department. toString
 * prints only the id, so printing an employee never reads the department.
 */
package empresa.negocio;

import com.tecgraf.dao.IEntityDAOJPA;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Empregado implements IEntityDAOJPA<Integer> {

    @Id
    private Integer id;
    /** The department that this employee works in. */
    @ManyToOne
    private Departamento departamento;

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String toString() {
        return "Empregado[id=" + id + "]";
    }
}
