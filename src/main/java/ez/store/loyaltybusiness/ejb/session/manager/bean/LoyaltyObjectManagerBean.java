/*
 * Stateless local EJB that stores and updates LoyaltyObject rows, each tied to an account and to a
 * loyalty program. Writes use the inherited persist and merge helpers, or bulk JPQL statements on
 * the inherited entityManager. Bulk statements change the database directly and do not refresh
 * LoyaltyObject instances already loaded in the same persistence context. updateCustomerCategory
 * is the one multi-step path. It rewrites the program's objectType, deletes the account's existing
 * objects for that program, then persists the supplied list under the program id.
 */
package ez.store.loyaltybusiness.ejb.session.manager.bean;

import ez.store.loyaltybusiness.consts.LoyaltyConsts;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyObject;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyProgram;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyObjectManager;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(ILoyaltyObjectManager.class)
public class LoyaltyObjectManagerBean extends BaseLoyaltyManagerBean implements ILoyaltyObjectManager {

	public LoyaltyObjectManagerBean() {
	}
	
	public LoyaltyObject insert(LoyaltyObject bean) {
		persist(bean);
		return bean;
	}
	
	/**
	 * Returns the first active LoyaltyObject for the account, or null when none match. There is no
	 * order by, so when several rows are active the database decides which one comes first.
	 */
	public LoyaltyObject getLoyaltyProgramByAccount(Long accountId) {
		String sql = "from LoyaltyObject where accountId = :accountId and dispStatus =:dispStatus";
		TypedQuery<LoyaltyObject> query = entityManager.createQuery(sql, LoyaltyObject.class);
		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_ACTIVE);
		List<LoyaltyObject> list = query.getResultList();
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		
		return null;
	}
	
	/**
	 * Saves a LoyaltyProgram through merge and always reports 0, so callers cannot read the result
	 * as a row count.
	 */
	public int update(Long loyaltyProgramId, Long accountId, LoyaltyProgram bean) {
		merge(bean);
		return 0;
	}
	
	/**
	 * Matches LoyaltyObject rows by accountNo and returns the number of rows changed.
	 */
	@Override
    public int updateStatus(String accountNo, String dispStatus) {
	    // Changes every row with this accountNo, whatever its current status.
	    String sql = "update LoyaltyObject set dispStatus =:dispStatus where accountNo = :accountNo";
	    Query query = entityManager.createQuery(sql);
	    query.setParameter("dispStatus", dispStatus);
	    query.setParameter("accountNo", accountNo);
        return query.executeUpdate();
    }
	
	@Override
	public int update(Long loyaltyProgramId, Long accountId, LoyaltyObject bean) {
		// Saves the object through merge; the return value is 0 on every call, not a row count.
		merge(bean);
		return 0;
	}
	
	@SuppressWarnings({ "deprecation"})
    @Override
    public int updateCustomerCategory(Long loyaltyProgramId, Long accountId, LoyaltyProgram bean, List<LoyaltyObject> listLoyaltyObject){
        // The program row must match both the program id carried by bean and the given accountId,
        // so a program of another account is left unchanged.
        String sql = "update LoyaltyProgram set objectType =:objectType, updDttm =:updDttm, updUser =:updUser where loyaltyProgramId =:loyaltyProgramId and accountId =:accountId ";
        Query query = entityManager.createQuery(sql);
        query.setParameter("loyaltyProgramId", bean.getLoyaltyProgramId());
        query.setParameter("objectType", bean.getObjectType());
        query.setParameter("updDttm", bean.getUpdDttm());
        query.setParameter("updUser", bean.getUpdUser());
        query.setParameter("accountId", accountId);
        query.executeUpdate();
        
        //Delete customer group of loyalty program
        String sqlDelete = "delete LoyaltyObject where loyaltyProgramId = :loyaltyProgramId and accountId =:accountId";
        Query queryDelete = entityManager.createQuery(sqlDelete);
        queryDelete.setParameter("loyaltyProgramId", loyaltyProgramId);
        queryDelete.setParameter("accountId", accountId);
        // Deleting before re-adding makes the list passed in fully replace the account's objects
        // for this program. A null or empty list leaves the program with none.
        queryDelete.executeUpdate();
        
        //Add again for customer group of loyalty program
        if(listLoyaltyObject != null && listLoyaltyObject.size() > 0){
            for (LoyaltyObject loyaltyObject : listLoyaltyObject) {
                // Each object gets the program id carried by bean, the same id used in the
                // objectType update above.
                loyaltyObject.setLoyaltyProgramId(bean.getLoyaltyProgramId());
                this.persist(loyaltyObject);
            }
            return 0;
        }
        return 0;
    }
	
}
