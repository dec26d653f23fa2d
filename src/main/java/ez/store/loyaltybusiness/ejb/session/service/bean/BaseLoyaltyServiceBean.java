/*
 * Offers generic list, count, persist, merge, update and remove calls for any entity as a
 * stateless remote EJB, passing each call unchanged to a manager bean in the same module. Every
 * public method first calls getBaseManagerBean, which goes through getManagerBean to run a fresh
 * JNDI lookup, and then returns the manager's result as is. The bean has no fields, so calls share
 * no state. Subclasses reuse getManagerBean to reach their own managers the same way.
 */
package ez.store.loyaltybusiness.ejb.session.service.bean;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.loyaltybusiness.ejb.session.manager.IBaseLoyaltyManager;
import ez.store.loyaltybusiness.ejb.session.manager.bean.BaseLoyaltyManagerBean;
import ez.store.loyaltybusiness.ejb.session.service.IBaseLoyaltyService;

import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;

@Stateless
@Remote(IBaseLoyaltyService.class)
public class BaseLoyaltyServiceBean implements IBaseLoyaltyService {

	/**
	 * The manager is looked up again on every call and never cached. The cast throws
	 * ClassCastException if the object bound under the computed name does not implement
	 * IBaseLoyaltyManager.
	 */
	private IBaseLoyaltyManager getBaseManagerBean() {
		return (IBaseLoyaltyManager) getManagerBean(BaseLoyaltyManagerBean.class);
	}

	// Looks up the bean in this module by "java:module/<BeanName>!<first @Local interface>"
	protected Object getManagerBean(final Class clazz) {
		try {
            // A new naming context is built for each lookup, so nothing carries over between
            // calls.
            InitialContext context = new InitialContext();
            // Example: a class p.FooBean annotated @Local(p.IFoo.class) gives
            // "java:module/FooBean!p.IFoo". Only the first interface listed in @Local is used. A
            // class without @Local makes getAnnotation return null, which throws
            // NullPointerException here. An empty value() throws ArrayIndexOutOfBoundsException.
            return context.lookup(new StringBuilder("java:module/").append(clazz.getSimpleName())
                                  .append("!").append(((Local) clazz.getAnnotation(Local.class)).value()[0].getName()).toString());
        } catch (NamingException e) {
            // A missing binding or any other naming failure becomes an unchecked exception, so the
            // delegating methods need no throws clause.
            throw new RuntimeException(e);
        }

	}

	@Override
	public List getAllObject(String clazzName) {
		return getBaseManagerBean().getAllObject(clazzName);
	}

	@Override
	public List getAllObject(Class clazz) {
		return getBaseManagerBean().getAllObject(clazz);
	}
	
	@Override
	public List getAllObject(String clazzName, Map<Criteria, Object> mapParameters) {
		return getBaseManagerBean().getAllObject(clazzName, mapParameters);
	}
	
	@Override
	public List getAllObject(Class clazz, Map<Criteria, Object> mapParameters) {
		return getBaseManagerBean().getAllObject(clazz, mapParameters);
	}

	@Override
	public Object persist(Object object) {
		return getBaseManagerBean().persist(object);
	}

	@Override
	public Object merge(Object object) {
		return getBaseManagerBean().merge(object);
	}
	
	/**
	 * Each String-name overload mirrors a Class overload and reaches the manager's matching
	 * overload. The int result is passed back untouched.
	 */
	@Override
	public int updateObject(String clazzName, String idName, Object idValue,
			Map<Criteria, Object> mapParameters) {
		return getBaseManagerBean().updateObject(clazzName, idName, idValue, mapParameters);
	}
	
	@Override
	public int updateObject(Class clazz, String idName, Object idValue,
			Map<Criteria, Object> mapParameters) {
		return getBaseManagerBean().updateObject(clazz, idName, idValue, mapParameters);
	}
	
	@Override 
	public int updateObject(Class clazz, Map<Criteria, Object> mapUpdateParameters,
			Map<Criteria, Object> mapConditionParameters) {
		return getBaseManagerBean().updateObject(clazz, mapUpdateParameters, mapConditionParameters);
	}
	
	@Override
	public int updateObject(String clazzName, Map<Criteria, Object> mapUpdateParameters,
			Map<Criteria, Object> mapConditionParameters) {
		return getBaseManagerBean().updateObject(clazzName, mapUpdateParameters, mapConditionParameters);
	}
	
	@Override
	public void remove(Object object, Object objectId) {
		getBaseManagerBean().remove(object, objectId);
	}

	@Override
	public void remove(Class clazz, Object objectId) {
		getBaseManagerBean().remove(clazz, objectId);
	}

	@Override
	public long getCountAllObject(String clazzName, Map<Criteria, Object> mapParameters) {
		return getBaseManagerBean().getCountAllObject(clazzName, mapParameters);
	}
	
	@Override
	public long getCountAllObject(Class clazz, Map<Criteria, Object> mapParameters) {
		return getBaseManagerBean().getCountAllObject(clazz, mapParameters);
	}
	
	@Override
	public List getAllObject(String clazzName, Map<Criteria, Object> mapParameters, String orderClause) {
		return getBaseManagerBean().getAllObject(clazzName, mapParameters, orderClause);
	}
	
	@Override
	public List getAllObject(Class clazz, Map<Criteria, Object> mapParameters, String orderClause) {
		return getBaseManagerBean().getAllObject(clazz, mapParameters, orderClause);
	}
	
	/**
	 * This uses the same lookup path as every other method, so a naming failure shows up here as a
	 * RuntimeException before the manager is reached.
	 */
	@Override
	public String checkConnection(){
		return getBaseManagerBean().checkConnection();
	}

	

}
