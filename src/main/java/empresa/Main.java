/*
 * Sets up a JPA facade for one persistence unit, gets singleton DAOs bound to it, and runs one
 * generic round of DAO calls on departments. main builds a new department, looks up two existing
 * ones by id and prepares a positional and a named query. It hands all of that to testDAO, which
 * persists, lists, deletes and queries in a fixed order and prints each result. The facade is shut
 * down last, after every DAO call.
 */
package empresa;

import com.tecgraf.dao.FacadeJPA;
import com.tecgraf.dao.GenericDAOJPAException;
import com.tecgraf.dao.IEntityDAOJPA;
import com.tecgraf.dao.IGenericDAOJPA;

import empresa.dao.DepartamentoDAO;
import empresa.dao.DependenteDAO;
import empresa.dao.EmpregadoDAO;
import empresa.dao.ProjetoDAO;
import empresa.negocio.Departamento;
import empresa.negocio.Empregado;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Main {

    public static void main(String args[]) {

        String persistUnitStr = "EmpresaJPAPU";

        // pega facade
        FacadeJPA facJPA = null;
        try {
            // If getInstance throws, the error is logged and main stops: every step below needs it.
            facJPA = FacadeJPA.getInstance(persistUnitStr);
        } catch (GenericDAOJPAException ex) {
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }

        // pega DAOs
        DepartamentoDAO daoDep = DepartamentoDAO.getInstance(facJPA);
        EmpregadoDAO daoEmp = EmpregadoDAO.getInstance(facJPA);
        // The return values are dropped; these calls only create the two DAO singletons on facJPA.
        DependenteDAO.getInstance(facJPA);
        ProjetoDAO.getInstance(facJPA);

        // departamento
        Departamento newEntity = new Departamento();
        newEntity.setNome("COMUNICACAO");
        newEntity.setNumero(15);
        newEntity.setLocacao("RIO DE JANEIRO");
        // A budget of 350000 is above the 10000 threshold used by both queries below, so this
        // department can appear in their results once persisted.
        newEntity.setOrcamento(new BigDecimal(350000));

        String queryStr1 = "Select d from " + daoDep.getEntityName()
                + " d where d.orcamento > ?1 ";
        // One value for the single marker ?1 in queryStr1; testDAO prints posParam[0], so the
        // array must not be empty.
        Object[] posParam = {new BigDecimal(10000)};

        Departamento removeEntity1 = null;
        try {
            // If the lookup fails, the error is logged, removeEntity1 stays null and main still
            // goes on to testDAO with it.
            removeEntity1 = daoDep.findById(new Integer(1));
        } catch (GenericDAOJPAException ex) {
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
        }

        Map<String, Object> namedParams = new HashMap<String, Object>();
        // The key "valor" has to match the :valor marker in queryStr2.
        namedParams.put("valor", new BigDecimal(10000));

        String queryStr2 = "Select d from " + daoDep.getEntityName()
                + " d where d.orcamento > :valor ";

        Departamento removeEntity2 = null;
        try {
            removeEntity2 = daoDep.findById(new Integer(2));
        } catch (GenericDAOJPAException ex) {
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
        }

        // A failure inside testDAO is caught and logged there, so main carries on to the employee
        // step.
        testDAO(daoDep, newEntity, queryStr1, posParam, removeEntity1,
                queryStr2, namedParams, removeEntity2);

        Empregado e = null;
        try {
            e = daoEmp.findById(new Integer(2));
        } catch (GenericDAOJPAException ex) {
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
        }
        // If the lookup failed, e is null and the list holds that null.
        List<Empregado> empregados = new ArrayList<Empregado>();
        empregados.add(e);
        // The employee is attached only to the in-memory department here, after testDAO has
        // already passed it to makePersistent.
        newEntity.setEmpregadoCollection(empregados);

        facJPA.shutdown();

    }

    /**
     * Runs a fixed sequence of DAO calls for any entity type keyed by Integer and prints each
     * step. All steps share one try block, so the first exception skips every later step and is
     * logged under the entity's class name.
     */
    public static <T extends IEntityDAOJPA<Integer>> void testDAO(
            IGenericDAOJPA<T, Integer> dao, T newEntity,
            String queryStr1, Object[] posParam, T removeEntity1,
            String queryStr2, Map<String, Object> namedParams, T removeEntity2) {

        try {
            System.out.println("----- Persisting entity: #" + newEntity + "# ------");
            dao.makePersistent(newEntity);

            System.out.println("----- List All " + dao.getEntityName() + " ------");
            List<T> l = dao.findAll();
            for (T d : l) {
                System.out.println(d);
            }

            System.out.println("\n////// Removing entity-1 - pk= " + removeEntity1 + " //////");
            // Each removal runs just before a query, so that query's listing comes after the
            // removal.
            boolean deleted = dao.deletePersistent(removeEntity1);
            System.out.println("status  --> " + deleted);

            System.out.println("\n----- List " + queryStr1 + " = " + posParam[0]);
            l = dao.queryPositionalParams(queryStr1, posParam);
            for (T d : l) {
                System.out.println(d);
            }

            System.out.println("\n////// Removing entity-2 - pk= " + removeEntity2 + " //////");
            deleted = dao.deletePersistent(removeEntity2);
            System.out.println("status  --> " + deleted);

            System.out.println("\n----- List " + queryStr2 + " = " + namedParams);
            l = dao.queryNamedParams(queryStr2, namedParams);
            for (T d : l) {
                System.out.println(d);
            }
        } catch (Exception ex) {
            Logger.getLogger(dao.getEntityClassName()).log(Level.SEVERE, null, ex);
        }
    }
}
