/*
 * Supplies the generic JPA data layer that the loyalty manager interfaces inherit. Listing,
 * counting and bulk updates build JPQL text from an entity name and a map of Criteria keys. Each
 * key's toString gives condition or assignment text, and its value is then bound by name. Failures
 * while running a query become null, -1 or 0, but a malformed query built from the inputs throws
 * from createQuery. getManager finds other beans through JNDI. The only state is the
 * container-injected EntityManager.
 */
package ez.store.loyaltybusiness.ejb.session.manager.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.loyaltybusiness.ejb.session.manager.IBaseLoyaltyManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Stateless, so any pooled instance may serve any call; with the EJB default transaction attribute
 * each business method runs in a container transaction, which executeUpdate requires.
 */
@Stateless
@Local(IBaseLoyaltyManager.class)
public class BaseLoyaltyManagerBean implements IBaseLoyaltyManager {

    /**
     * Injected by the container for the LoyaltyEntity persistence unit; package-private.
     */
    @PersistenceContext(unitName = "LoyaltyEntity")
    EntityManager entityManager;

    public BaseLoyaltyManagerBean() {
    }

    /**
     * The JNDI name is managerName plus "/local", so "Foo" becomes "Foo/local". A NamingException
     * is rethrown unchecked, so a missing binding fails the caller without a checked catch. A new
     * InitialContext is built on each call.
     */
    protected Object getManager(String managerName) {
        try {
            return new InitialContext().lookup(managerName + "/local");
        } catch (NamingException namingException) {
            throw new RuntimeException(namingException);
        }
    }

    /**
     * Keyed by the simple name, so the package is ignored: any class whose simple name is Foo
     * resolves to "Foo/local".
     */
    protected Object getManager(Class manager) {
        try {
            return new InitialContext().lookup(manager.getSimpleName() + "/local");
        } catch (NamingException namingException) {
            throw new RuntimeException(namingException);
        }
    }

    @Override
    public Object persist(Object object) {
        // Returns the same instance that was passed in, now managed.
        entityManager.persist(object);
        return object;
    }

    @Override
    public Object merge(Object object) {
        // Returns the managed instance; the argument itself does not become managed, so later
        // changes must go through the return value.
        return entityManager.merge(object);
    }

    @Override
    public List getAllObject(String className) {
        // No select clause or alias, so whole entities come back; className must be the entity
        // name, not a table name.
        String strQuery = "from " + className;

        Query query = entityManager.createQuery(strQuery);
        try {
            // An empty match gives an empty list. null comes back only when running the query
            // throws, whereas a bad className fails in createQuery above and propagates.
            return query.getResultList();
        } catch (Exception noResultException) {
            return null;

        }

    }

    @Override
    public List getAllObject(Class clazz) {
        return getAllObject(clazz.getSimpleName());
    }

    @Override
    public List getAllObject(String className, Map<Criteria, Object> mapParameters) {
        return getAllObject(className, mapParameters, "");
    }

    @Override
    public List getAllObject(Class clazz, Map<Criteria, Object> mapParameters) {
        return getAllObject(clazz.getSimpleName(), mapParameters);
    }

    /**
     * Builds "from X where <k1> and <k2> Y" for keys k1, k2 and columnParam Y, then binds each
     * key's value under its value name. An empty map gives no where clause, so all rows return. A
     * null map or columnParam throws NullPointerException.
     */
    @Override
    public List getAllObject(String className,
            Map<Criteria, Object> mapParameters,
            String columnParam) {

        StringBuilder strQuery = new StringBuilder();
        String keyValueName;
        Criteria key;
        strQuery.append("from ");
        strQuery.append(className);

        Iterator<Criteria> iterator = mapParameters.keySet().iterator();
        if (iterator.hasNext()) {
            key = iterator.next();
            strQuery.append(" where " + key.toString());
            while (iterator.hasNext()) {
                key = iterator.next();
                strQuery.append(" and " + key.toString());
            }
        }
        if (!columnParam.equalsIgnoreCase("")) {
            strQuery.append(" " + columnParam);
        }

        Query query = entityManager.createQuery(strQuery.toString());
        iterator = mapParameters.keySet().iterator();
        while (iterator.hasNext()) {
            key = iterator.next();
            keyValueName = key.getValueName();
            // parameter name is the part after the first dot of a qualified value name
            if (keyValueName.indexOf(".") > -1) {
                // For example "x.status" binds as "status" and "a.b.c" as "b.c". The result must
                // match a named parameter in the key's text or setParameter throws.
                keyValueName = keyValueName.substring(keyValueName.indexOf(".") + 1);
            }
            String strOpt = key.getOperator();
            // The operator check ignores case. A like value v is bound as "%v%", a contains-match,
            // so "abc" matches "xabcx"; the bound value is then always a String.
            if (strOpt.equalsIgnoreCase("like")) {
                query.setParameter(keyValueName, "%" + mapParameters.get(key) + "%");
            } else {
                query.setParameter(keyValueName, mapParameters.get(key));
            }

        }

        try {
            return query.getResultList();
        } catch (Exception noResultException) {
            return null;
        }

    }

    @Override
    public List getAllObject(Class clazz,
            Map<Criteria, Object> mapParameters,
            String columnParam) {
        return getAllObject(clazz.getSimpleName(), mapParameters, columnParam);
    }

    /**
     * Builds "update X set <k1> , <k2> where keyName = :keyName" and binds values under their full
     * value names, with no dot stripping or like wrapping. Returns the executeUpdate count, or -1
     * if running it throws. An empty map leaves nothing after set, so createQuery throws instead
     * of returning -1.
     */
    @Override
    public int updateObject(String className, String keyName, Object keyValue, Map<Criteria, Object> mapParameters) {
        StringBuilder strQuery = new StringBuilder();
        Criteria key;
        int result = -1;
        strQuery.append("update ");
        strQuery.append(className);
        strQuery.append(" set ");

        Iterator<Criteria> iterator = mapParameters.keySet().iterator();
        if (iterator.hasNext()) {

            key = iterator.next();
            strQuery.append(key.toString());
            while (iterator.hasNext()) {
                key = iterator.next();
                strQuery.append(" , " + key.toString());
            }
        }

        strQuery.append(" where " + keyName + " = :" + keyName);
        Query query = entityManager.createQuery(strQuery.toString());
        iterator = mapParameters.keySet().iterator();
        while (iterator.hasNext()) {
            key = iterator.next();
            query.setParameter(key.getValueName(), mapParameters.get(key));
        }
        // Bound last, so a map key whose value name equals keyName gets keyValue instead.
        query.setParameter(keyName, keyValue);
        try {
            result = query.executeUpdate();
        } catch (Exception ex) {
            result = -1;
        }
        return result;
    }

    @Override
    public int updateObject(Class clazz, String keyName, Object keyValue, Map<Criteria, Object> mapParameters) {
        return updateObject(clazz.getSimpleName(), keyName, keyValue, mapParameters);
    }

    @Override
    public int updateObject(Class clazz, Map<Criteria, Object> mapUpdateParameters, Map<Criteria, Object> mapConditionParameters) {
        return updateObject(clazz.getSimpleName(), mapUpdateParameters, mapConditionParameters);
    }

    /**
     * The where clause comes from the second map, whose values get dot stripping and like wrapping
     * as in getAllObject; update values bind under their full names. An empty condition map gives
     * no where clause, so every row of the entity is updated. Parameter names must differ across
     * the two maps, because condition binding runs second and would replace an update value.
     */
    @Override
    public int updateObject(String className, Map<Criteria, Object> mapUpdateParameters, Map<Criteria, Object> mapConditionParameters) {
        StringBuilder strQuery = new StringBuilder();
        Criteria key;
        int result = -1;
        strQuery.append("update ");
        strQuery.append(className);
        strQuery.append(" set ");

        // update parameter
        Iterator<Criteria> iterator = mapUpdateParameters.keySet().iterator();
        if (iterator.hasNext()) {
            key = iterator.next();
            strQuery.append(key.toString());
            while (iterator.hasNext()) {
                key = iterator.next();
                strQuery.append(" , " + key.toString());
            }
        }
        // condition parameter
        iterator = mapConditionParameters.keySet().iterator();
        if (iterator.hasNext()) {
            key = iterator.next();
            strQuery.append(" where " + key.toString());
            while (iterator.hasNext()) {
                key = iterator.next();
                strQuery.append(" and " + key.toString());
            }
        }

        Query query = entityManager.createQuery(strQuery.toString());

        iterator = mapUpdateParameters.keySet().iterator();
        while (iterator.hasNext()) {
            key = iterator.next();
            query.setParameter(key.getValueName(), mapUpdateParameters.get(key));
        }

        iterator = mapConditionParameters.keySet().iterator();
        while (iterator.hasNext()) {
            key = iterator.next();
            String keyValueName = key.getValueName();
            if (keyValueName.indexOf(".") > -1) {
                keyValueName = keyValueName.substring(keyValueName.indexOf(".") + 1);
            }
            String strOpt = key.getOperator();
            if (strOpt.equalsIgnoreCase("like")) {
                query.setParameter(keyValueName, "%" + mapConditionParameters.get(key) + "%");
            } else {
                query.setParameter(keyValueName, mapConditionParameters.get(key));
            }

        }

        try {
            result = query.executeUpdate();
        } catch (Exception ex) {
            result = -1;
        }
        return result;
    }

    @Override
    public void remove(Object object, Object keyValue) {
        // Only the object's runtime class is used, to find the row by keyValue; when no row is
        // found nothing happens and no error is raised.
        Object obj = entityManager.find(object.getClass(), keyValue);

        if (obj != null) {
            entityManager.remove(obj);
        }
    }

    @Override
    public void remove(Class clazz, Object keyValue) {
        Object obj = entityManager.find(clazz, keyValue);

        if (obj != null) {
            entityManager.remove(obj);
        }
    }

    /**
     * With keys k1 and k2 the text is "select count(e) from X e where <k1> and <k2>"; there is no
     * columnParam here.
     */
    @Override
    public long getCountAllObject(String className, Map<Criteria, Object> mapParameters) {
        // Uses alias "e". As in getAllObject, "like" values are wrapped in %.
        StringBuilder strQuery = new StringBuilder();
        Criteria key;
        strQuery.append("select count(e) ");
        strQuery.append("from ");
        strQuery.append(className);
        strQuery.append(" e");

        Iterator<Criteria> iterator = mapParameters.keySet().iterator();
        if (iterator.hasNext()) {
            key = iterator.next();
            strQuery.append(" where " + key.toString());
            while (iterator.hasNext()) {
                key = iterator.next();
                strQuery.append(" and " + key.toString());
            }

        }

        Query query = entityManager.createQuery(strQuery.toString());
        iterator = mapParameters.keySet().iterator();
        while (iterator.hasNext()) {
            key = iterator.next();
            String keyValueName = key.getValueName();
            if (keyValueName.indexOf(".") > -1) {
                keyValueName = keyValueName.substring(keyValueName.indexOf(".") + 1);
            }
            if (key.getOperator().equalsIgnoreCase("like")) {
                query.setParameter(keyValueName, "%" + mapParameters.get(key) + "%");
            } else {
                query.setParameter(keyValueName, mapParameters.get(key));
            }

        }

        try {
            // A count query yields one row, so 0 means either no matches or that running the query
            // threw.
            return (Long) query.getSingleResult();
        } catch (Exception noResultException) {
            return 0;
        }

    }

    @Override
    public long getCountAllObject(Class clazz, Map<Criteria, Object> mapParameters) {
        return getCountAllObject(clazz.getSimpleName(), mapParameters);
    }

    @Override
    public String checkConnection() {
        // Runs as native SQL, so the database itself must accept a select with no from clause; any
        // failure propagates to the caller.
        String strQuery = "select 'ok'";
        Query query = entityManager.createNativeQuery(strQuery);

        return query.getSingleResult().toString();
    }

}
