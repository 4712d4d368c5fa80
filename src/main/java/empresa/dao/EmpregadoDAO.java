/*
 * Gives employee access through a single shared DAO instance. The instance is created lazily and
 * bound to the facade from the first call.
 */
package empresa.dao;

import com.tecgraf.dao.FacadeJPA;
import com.tecgraf.dao.GenericDAOJPA;

import empresa.negocio.Empregado;

public class EmpregadoDAO extends GenericDAOJPA<Empregado, Integer> {

    private static EmpregadoDAO instance;

    /**
     * Synchronized so concurrent first calls create one instance; the facade argument is ignored
     * once an instance exists.
     */
    public static synchronized EmpregadoDAO getInstance(FacadeJPA f) {
        if (instance == null) {
            instance = new EmpregadoDAO(f);
        }
        return instance;
    }

    private EmpregadoDAO(FacadeJPA f) {
        super(Empregado.class, f);
    }
}
