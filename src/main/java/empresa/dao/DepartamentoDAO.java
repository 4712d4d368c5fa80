/*
 * Gives department access through a single shared DAO instance. The instance is created lazily and
 * bound to the facade from the first call.
 */
package empresa.dao;

import com.tecgraf.dao.FacadeJPA;
import com.tecgraf.dao.GenericDAOJPA;

import empresa.negocio.Departamento;

public class DepartamentoDAO extends GenericDAOJPA<Departamento, Integer> {

    private static DepartamentoDAO instance;

    /**
     * Synchronized so that concurrent first calls create one instance; the facade argument is
     * ignored once an instance exists.
     */
    public static synchronized DepartamentoDAO getInstance(FacadeJPA f) {
        if (instance == null) {
            instance = new DepartamentoDAO(f);
        }
        return instance;
    }

    private DepartamentoDAO(FacadeJPA f) {
        super(Departamento.class, f);
    }
}
