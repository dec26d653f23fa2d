/*
 * Stateless local EJB that creates, reads and updates LoyaltyProgram rows, keyed either by
 * accountId or by accountNo. Lookups take the first result of a JPQL query or return null. Status
 * changes are bulk JPQL updates on the inherited entityManager, and inserts go through the
 * inherited persist helper. insertCustomer saves a program first and then its LoyaltyObject
 * children, copying the program's id onto each child.
 */
package ez.store.loyaltybusiness.ejb.session.manager.bean;

import ez.store.loyaltybusiness.consts.LoyaltyConsts;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyObject;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyProgram;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyProgramManager;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(ILoyaltyProgramManager.class)
public class LoyaltyProgramManagerBean extends BaseLoyaltyManagerBean implements ILoyaltyProgramManager {

	public LoyaltyProgramManagerBean() {
	}
	
	public LoyaltyProgram insert(LoyaltyProgram bean) {
		persist(bean);
		return bean;
	}
	
	/**
	 * Only programs with the active display status count; returns null when the account has none.
	 * With no order by, the first of several active rows is whichever the database returns first.
	 */
	public LoyaltyProgram getLoyaltyProgramByAccount(Long accountId) {
		String sql = "from LoyaltyProgram where accountId = :accountId and dispStatus =:dispStatus";
		TypedQuery<LoyaltyProgram> query = entityManager.createQuery(sql, LoyaltyProgram.class);
		query.setParameter("accountId", accountId);
		query.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_ACTIVE);
		List<LoyaltyProgram> list = query.getResultList();
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		
		return null;
	}
	
	@Override
	public int update(Long loyaltyProgramId, Long accountId, LoyaltyProgram bean) {
		// Saves through merge and returns 0 on every call, so the result says nothing about rows
		// affected.
		merge(bean);
		return 0;
	}
	
	@Override
    public int updateStatus(String accountNo, String dispStatus) {
	    // Sets the status on every program with this accountNo and returns the number of rows
	    // executeUpdate reports.
	    String sql = "update LoyaltyProgram set dispStatus =:dispStatus where accountNo = :accountNo";
	    Query query = entityManager.createQuery(sql);
	    query.setParameter("dispStatus", dispStatus);
	    query.setParameter("accountNo", accountNo);
        return query.executeUpdate();
    }
	
    @Override
    public int updateDispStatus(String accountNo, String dispStatus, String userName) {
        // Unlike updateStatus, this also stamps updUser and the current server time on every row
        // for the account.
        String sql = "update LoyaltyProgram set dispStatus =:dispStatus, updUser =:updUser, updDttm=:updDttm  where accountNo = :accountNo";
        Query query = entityManager.createQuery(sql);
        query.setParameter("dispStatus", dispStatus);
        query.setParameter("updUser", userName);
        query.setParameter("updDttm", new Date());
        query.setParameter("accountNo", accountNo);
        return query.executeUpdate();
    }

    @Override
    public String getDispStatus(String accountNo) {
        // No status filter here, so a program in any status can be returned. Null means no program
        // has this accountNo.
        String sql = "from LoyaltyProgram where accountNo =:accountNo";
        TypedQuery<LoyaltyProgram> query = entityManager.createQuery(sql, LoyaltyProgram.class);
        query.setParameter("accountNo", accountNo);
        List<LoyaltyProgram> list = query.getResultList();
        if(list != null && list.size() > 0)
        {
            return list.get(0).getDispStatus();
        }
        return null;
    }

    @Override
    public LoyaltyProgram insertCustomer(LoyaltyProgram bean, List<LoyaltyObject> listLoyaltyObject) {
        persist(bean);
        if(listLoyaltyObject !=null && listLoyaltyObject.size() > 0){
            for (LoyaltyObject loyaltyObject : listLoyaltyObject) {
                // The id is read after persist(bean), so each child receives whatever program id
                // the bean holds at that point.
                loyaltyObject.setLoyaltyProgramId(bean.getLoyaltyProgramId());
                this.persist(loyaltyObject);
            }
            // Returns the same bean instance whether or not children were given; a null or empty
            // list just stores the program alone.
            return bean;
        }
        return bean;
    }
	
}
