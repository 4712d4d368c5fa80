/*
 * Tests the generic DAO against the "EmpresaJPAPU" unit through the entity DAOs, expecting stored
 * departments 1, 2 and 3, one employee with id 2, and no dependents or projects. One test covers
 * lookups, deletes and the failures that must surface as GenericDAOJPAException. The other checks
 * that each DAO's findAll reads only its own entity.
 */
package com.tecgraf.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import empresa.dao.DepartamentoDAO;
import empresa.dao.DependenteDAO;
import empresa.dao.EmpregadoDAO;
import empresa.dao.ProjetoDAO;
import empresa.negocio.Departamento;

import java.util.HashMap;
import org.junit.Test;

public class GenericDAOJPATest {

    private final FacadeJPA facade;

    public GenericDAOJPATest() throws GenericDAOJPAException {
        facade = FacadeJPA.getInstance("EmpresaJPAPU");
    }

    @Test
    public void rulesAndErrorPaths() throws GenericDAOJPAException {
        DepartamentoDAO dao = DepartamentoDAO.getInstance(facade);
        // No department with key 99 is expected, so findById returns null rather than throwing.
        assertNull(dao.findById(99));

        Departamento pesquisa = dao.findById(1);
        assertTrue(dao.deletePersistent(pesquisa));
        // The second delete looks up key 1 again, finds nothing and returns false.
        assertFalse(dao.deletePersistent(pesquisa));
        assertFalse(dao.deletePersistent(null));

        Departamento repetido = new Departamento();
        // Key 2 is expected to be stored already, so the insert fails and arrives wrapped.
        repetido.setNumero(2);
        try {
            dao.makePersistent(repetido);
            fail("key already stored");
        } catch (GenericDAOJPAException expected) {
        }
        try {
            // The malformed query fails in createQuery, outside any transaction, and is still
            // wrapped.
            dao.queryNamedParams("select from where", new HashMap<String, Object>());
            fail("malformed JPQL");
        } catch (GenericDAOJPAException expected) {
        }
        try {
            // An unknown unit makes factory creation throw a PersistenceException, which
            // getInstance wraps.
            FacadeJPA.getInstance("Inexistente");
            fail("unknown persistence unit");
        } catch (GenericDAOJPAException expected) {
        }
    }

    @Test
    public void eachDAOFindsAllOnItsOwnTable() throws GenericDAOJPAException {
        // Only containment is checked, since the other test deletes department 1 and may run
        // first.
        assertTrue(DepartamentoDAO.getInstance(facade).findAll().toString()
                .contains("Departamento[numero=3, nome=SEDE]"));
        assertEquals("[Empregado[id=2]]", EmpregadoDAO.getInstance(facade).findAll().toString());
        assertEquals(0, DependenteDAO.getInstance(facade).findAll().size());
        assertEquals(0, ProjetoDAO.getInstance(facade).findAll().size());
    }
}
