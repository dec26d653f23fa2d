/*
 * Declares the generic data operations that every loyalty manager interface inherits. They cover
 * saving and merging entities, and listing, counting and bulk-updating entities named by a String
 * or a Class. Those are filtered by a map of Criteria keys to bound values. Removal by primary key
 * and a connection check complete the set. Each Class overload pairs with a String overload, and
 * the bean below turns the Class into its simple name and calls the String form.
 */
package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;

import java.util.List;
import java.util.Map;

public abstract interface IBaseLoyaltyManager {
  public abstract Object persist(Object object);

  public abstract Object merge(Object object);

  public abstract List getAllObject(String className);

  public abstract List getAllObject(Class clazz);

  public abstract List getAllObject(String className, Map<Criteria, Object> mapParameters);

  public abstract List getAllObject(Class clazz, Map<Criteria, Object> mapParameters);

  /**
   * columnParam is extra query text appended after the conditions.
   */
  public abstract List getAllObject(String className, Map<Criteria, Object> mapParameters, String columnParam);

  public abstract List getAllObject(Class clazz, Map<Criteria, Object> mapParameters, String columnParam);

  public abstract long getCountAllObject(String className, Map<Criteria, Object> mapParameters);

  public abstract long getCountAllObject(Class clazz, Map<Criteria, Object> mapParameters);

  public abstract int updateObject(String className, String keyName, Object keyValue, Map<Criteria, Object> mapParameters);

  public abstract int updateObject(Class clazz, String keyName, Object keyValue, Map<Criteria, Object> mapParameters);

  public abstract int updateObject(String className, Map<Criteria, Object> mapUpdateParameters, Map<Criteria, Object> mapConditionParameters);

  public abstract int updateObject(Class clazz, Map<Criteria, Object> mapUpdateParameters, Map<Criteria, Object> mapConditionParameters);

  public abstract void remove(Object object, Object keyValue);

  public abstract void remove(Class clazz, Object keyValue);

  public abstract String checkConnection();
}
