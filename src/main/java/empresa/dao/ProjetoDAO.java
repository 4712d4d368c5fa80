/*
 * Gives project access through a single shared DAO instance. The instance is created lazily and
 * bound to the facade from the first call.
 */
package empresa.dao;

import com.tecgraf.dao.FacadeJPA;
import com.tecgraf.dao.GenericDAOJPA;

import empresa.negocio.Projeto;

public class ProjetoDAO extends GenericDAOJPA<Projeto, Integer> {

    private static ProjetoDAO instance;

    /**
     * Synchronized so concurrent first calls create one instance; the facade argument is ignored
     * once an instance exists.
     */
    public static synchronized ProjetoDAO getInstance(FacadeJPA f) {
        if (instance == null) {
            instance = new ProjetoDAO(f);
        }
        return instance;
    }

    private ProjetoDAO(FacadeJPA f) {
        super(Projeto.class, f);
    }
}
