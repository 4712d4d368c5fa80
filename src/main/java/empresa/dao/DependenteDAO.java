/*
 * Gives dependent access through a single shared DAO instance. The instance is created lazily and
 * bound to the facade from the first call.
 */
package empresa.dao;

import com.tecgraf.dao.FacadeJPA;
import com.tecgraf.dao.GenericDAOJPA;

import empresa.negocio.Dependente;

public class DependenteDAO extends GenericDAOJPA<Dependente, Integer> {

    private static DependenteDAO instance;

    /**
     * Synchronized so that concurrent first calls create one instance; the facade argument is
     * ignored once an instance exists.
     */
    public static synchronized DependenteDAO getInstance(FacadeJPA f) {
        if (instance == null) {
            instance = new DependenteDAO(f);
        }
        return instance;
    }

    private DependenteDAO(FacadeJPA f) {
        super(Dependente.class, f);
    }
}
