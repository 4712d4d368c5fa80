/*
 * JPA entity holding only an Integer primary key, returned by getId.
 */
package empresa.negocio;

import com.tecgraf.dao.IEntityDAOJPA;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Projeto implements IEntityDAOJPA<Integer> {

    @Id
    private Integer id;

    @Override
    public Integer getId() {
        return id;
    }
}
