/*
 * Runs Main.main with System.out redirected into a buffer, then compares all the printed text at
 * once. The original stream is restored in finally, so a failing main still leaves output going to
 * the console.
 */
package empresa;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class MainTest {

    @Test
    public void runsEveryDAOOperationOnDepartments() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush pushes each println straight into the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String d1 = "Departamento[numero=1, nome=PESQUISA]\n";
        String d2 = "Departamento[numero=2, nome=ADMINISTRACAO]\n";
        String d3 = "Departamento[numero=3, nome=SEDE]\n";
        String d15 = "Departamento[numero=15, nome=COMUNICACAO]\n";
        String query = "Select d from Departamento d where d.orcamento > ";
        // Expected run: persist department 15, list all four, remove 1, list budgets above 10000
        // with ?1 bound to 10000 (departments 2 and 15), remove 2, then repeat the query with
        // :valor, leaving only 15.
        assertEquals("----- Persisting entity: #" + d15.trim() + "# ------\n"
                + "----- List All Departamento ------\n" + d1 + d2 + d3 + d15
                + "\n////// Removing entity-1 - pk= " + d1.trim() + " //////\n"
                + "status  --> true\n"
                + "\n----- List " + query + "?1  = 10000\n" + d2 + d15
                + "\n////// Removing entity-2 - pk= " + d2.trim() + " //////\n"
                + "status  --> true\n"
                + "\n----- List " + query + ":valor  = {valor=10000}\n" + d15,
                buffer.toString());
    }
}
