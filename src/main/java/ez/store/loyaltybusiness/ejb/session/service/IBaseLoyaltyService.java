package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;

import java.util.List;
import java.util.Map;

/**
 * This is the generic contract that every loyalty service here extends. Most query and update
 * methods come in two overloads: one names the entity by string, the other by Class.
 */
public interface IBaseLoyaltyService {
	public Object persist(Object paramObject);

	public Object merge(Object paramObject);

	List getAllObject(String paramString);

	List getAllObject(Class paramClass);

	List getAllObject(String paramString, Map<Criteria, Object> detailConditionMap);

	List getAllObject(Class paramClass, Map<Criteria, Object> detailConditionMap);

	List getAllObject(String paramString,
			Map<Criteria, Object> detailConditionMap, String oderClause);

	List getAllObject(Class paramClass,
			Map<Criteria, Object> detailConditionMap, String oderClause);

	long getCountAllObject(String paramString,
			Map<Criteria, Object> detailConditionMap);

	long getCountAllObject(Class paramClass,
			Map<Criteria, Object> detailConditionMap);

	int updateObject(String paramString, String fieldName,
			Object paramObject, Map<Criteria, Object> detailConditionMap);

	int updateObject(Class paramClass, String fieldName, Object paramObject,
			Map<Criteria, Object> detailConditionMap);

	/**
	 * This form takes two maps: the fields to set and the conditions that pick the rows.
	 */
	int updateObject(String paramClazz, Map<Criteria, Object> updateConditionMap,
			Map<Criteria, Object> detailConditionMap);

	int updateObject(Class paramClass, Map<Criteria, Object> updateConditionMap,
			Map<Criteria, Object> detailConditionMap);

	/**
	 * remove takes the id of the row to delete, alongside the object or class.
	 */
	void remove(Object paramObject, Object id);

	void remove(Class paramClass, Object id);

	String checkConnection();
}
