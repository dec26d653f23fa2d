/*
 * Declares the generic persistence operations that every loyalty service interface here extends:
 * persist, merge, list, count, bulk update and remove. Most operations come as pairs that name the
 * entity either by a class-name string or by a Class, and filtering is passed as a map keyed by
 * Criteria.
 */
package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;

import java.util.List;
import java.util.Map;

public interface IBaseLoyaltyService {
	public Object persist(Object object);

	public Object merge(Object object);

	List getAllObject(String clazzName);

	List getAllObject(Class clazz);

	List getAllObject(String clazzName, Map<Criteria, Object> mapParameters);

	List getAllObject(Class clazz, Map<Criteria, Object> mapParameters);

	List getAllObject(String clazzName,
			Map<Criteria, Object> mapParameters, String orderClause);

	List getAllObject(Class clazz,
			Map<Criteria, Object> mapParameters, String orderClause);

	long getCountAllObject(String clazzName,
			Map<Criteria, Object> mapParameters);

	long getCountAllObject(Class clazz,
			Map<Criteria, Object> mapParameters);

	/**
	 * These two overloads identify the target by one id field name and value, while the overloads
	 * at 196 and 199 take separate update and condition maps.
	 */
	int updateObject(String clazzName, String idName,
			Object idValue, Map<Criteria, Object> mapParameters);

	int updateObject(Class clazz, String idName, Object idValue,
			Map<Criteria, Object> mapParameters);

	int updateObject(String clazzName, Map<Criteria, Object> mapUpdateParameters,
			Map<Criteria, Object> mapConditionParameters);

	int updateObject(Class clazz, Map<Criteria, Object> mapUpdateParameters,
			Map<Criteria, Object> mapConditionParameters);

	void remove(Object object, Object id);

	void remove(Class clazz, Object id);

	String checkConnection();
}
