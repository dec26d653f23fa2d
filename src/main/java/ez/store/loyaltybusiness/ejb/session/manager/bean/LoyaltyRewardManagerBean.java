/*
 * Stateless local EJB for loyalty reward programs (LoyaltyReward), their reward detail rows
 * (LoyaltyRewardDetail) and the ViewLoyaltyRewardProduct view. insert, update and
 * applyLoyaltyReward share one rule: before a reward becomes active, every other active reward of
 * the same account is set to inactive. Along these paths, each account keeps at most one active
 * reward. Reads skip rows whose dispStatus is "9", which the search method binds as deleteStatus,
 * while the delete methods remove rows outright. Most writes are bulk JPQL statements on the
 * inherited entityManager, which do not refresh entities already loaded in the persistence
 * context.
 */
package ez.store.loyaltybusiness.ejb.session.manager.bean;

import ez.store.loyaltybusiness.consts.LoyaltyConsts;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyReward;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyRewardDetail;
import ez.store.loyaltybusiness.ejb.entity.vo.ViewLoyaltyRewardProduct;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyRewardManager;
import ez.utils.string.StringUtils;

import java.math.BigInteger;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(ILoyaltyRewardManager.class)
public class LoyaltyRewardManagerBean extends BaseLoyaltyManagerBean implements ILoyaltyRewardManager {

	public LoyaltyRewardManagerBean() {
	}
	
    @Override
    public LoyaltyReward insert(LoyaltyReward bean) {
        //Update other "active status" loyalty reward program to "inactive status" if current  loyalty reward program is active.
        if(LoyaltyConsts.LOYALTY_DISP_STATUS_ACTIVE.equals(bean.getDispStatus()))
        {
            String sql = "update LoyaltyReward set dispStatus=:inactiveStatus where accountId=:accountId and dispStatus=:activeStatus ";
            Query query = entityManager.createQuery(sql);
            query.setParameter("inactiveStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_INACTIVE);
            query.setParameter("activeStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_ACTIVE);
            query.setParameter("accountId", bean.getAccountId());
            query.executeUpdate();
        }
        persist(bean);
        return bean;
    }
    
    @Override
    public LoyaltyReward getLoyaltyRewardById(Long loyaltyRewardId) {
        
      // Returns null for an unknown id instead of throwing, as getSingleResult would with no
      // result.
      String sql = "from LoyaltyReward where loyaltyRewardId = :loyaltyRewardId";
      TypedQuery<LoyaltyReward> query = entityManager.createQuery(sql, LoyaltyReward.class);
      query.setParameter("loyaltyRewardId", loyaltyRewardId);
      List<LoyaltyReward> list = query.getResultList();
      if (list != null && list.size() > 0) 
      {
          return list.get(0);
      }
      return null;
    }
    
    @Override
    public int update(Long loyaltyRewardId, Long accountId, LoyaltyReward bean) {
        //Update other "active status" loyalty reward program to "inactive status" if current loyalty reward program is active.
        if(LoyaltyConsts.LOYALTY_DISP_STATUS_ACTIVE.equals(bean.getDispStatus()))
        {
            // The != on loyaltyRewardId keeps the row being edited out of the deactivation, and
            // the accountId filter limits it to this account's rewards.
            String sqla = "update LoyaltyReward set dispStatus=:inactiveStatus where loyaltyRewardId != :loyaltyRewardId and accountId=:accountId and dispStatus=:activeStatus ";
            Query querya = entityManager.createQuery(sqla);
            querya.setParameter("inactiveStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_INACTIVE);
            querya.setParameter("activeStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_ACTIVE);
            querya.setParameter("loyaltyRewardId", loyaltyRewardId);
            querya.setParameter("accountId", accountId);
            querya.executeUpdate();
        }
        
        //Update loyalty reward program
        String sql = "update LoyaltyReward set rewardName = :rewardName, redemptionPoint =:redemptionPoint, expirationDay =:expirationDay, description =:description, dispStatus =:dispStatus, updDttm =:updDttm, updUser =:updUser where loyaltyRewardId = :loyaltyRewardId and accountId=:accountId ";
        // Both loyaltyRewardId and accountId must match, so an id belonging to another account
        // changes nothing. The method returns 0 either way.
        Query query = entityManager.createQuery(sql);
        query.setParameter("rewardName", bean.getRewardName());
        query.setParameter("redemptionPoint", bean.getRedemptionPoint());
        query.setParameter("expirationDay", bean.getExpirationDay());
        query.setParameter("description", bean.getDescription());
        query.setParameter("dispStatus", bean.getDispStatus());
        query.setParameter("updDttm", bean.getUpdDttm());
        query.setParameter("updUser", bean.getUpdUser());
        query.setParameter("loyaltyRewardId", loyaltyRewardId);
        query.setParameter("accountId", accountId);
        query.executeUpdate();
        
        return 0;
    }
    
    @Override
    public int deleteLoyaltyReward(Long loyaltyRewardId) {
        //Delete loyalty reward program by reward program id
        String sql = "delete from LoyaltyReward where loyaltyRewardId = :loyaltyRewardId";
        // Removes the reward row itself instead of setting it to status 9; detail rows of the
        // reward are not touched by this statement.
        Query query = entityManager.createQuery(sql);
        query.setParameter("loyaltyRewardId", loyaltyRewardId);
        query.executeUpdate();
        entityManager.flush();
        return 0;
    }
    
    /**
     * Change status of re-applied loyalty reward program to active. 
     * Change other active loyalty reward program to inactive status.
     */
    @Override
    public int applyLoyaltyReward(Long loyaltyRewardId, Long accountId) {
        //Change other active loyalty reward program to inactive status.
        String sql = "update LoyaltyReward set dispStatus=:inactiveStatus where loyaltyRewardId != :loyaltyRewardId and dispStatus=:activeStatus and accountId=:accountId";
        Query query = entityManager.createQuery(sql);
        query.setParameter("inactiveStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_INACTIVE);
        query.setParameter("activeStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_ACTIVE);
        query.setParameter("loyaltyRewardId", loyaltyRewardId);
        query.setParameter("accountId", accountId);
        // The != filter keeps the target out of this deactivation, so the activation below is not
        // undone.
        query.executeUpdate();
        
        //Change re-applied loyalty reward program to active. 
        sql = "update LoyaltyReward set dispStatus=:dispStatus where loyaltyRewardId = :loyaltyRewardId and accountId=:accountId";
        // If loyaltyRewardId does not belong to accountId, the statement above has still
        // deactivated the account's active rewards and this one matches nothing, leaving the
        // account with no active reward.
        query = entityManager.createQuery(sql);
        query.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_ACTIVE);
        query.setParameter("loyaltyRewardId", loyaltyRewardId);
        query.setParameter("accountId", accountId);
        query.executeUpdate();
        // flush sends changes still pending in the persistence context to the database; the two
        // bulk updates already ran when executeUpdate was called.
        entityManager.flush();

        return 0;
    }
    
    @Override
    public List<LoyaltyReward> searchLoyaltyReward(Long accountId, String keyword, String dispStatus, String orderClause) {
        //Get loyalty reward program of current account. Exclude "delete status" program.
        String sql = "from LoyaltyReward where (accountId =:accountId) and (dispStatus != :deleteStatus) ";
        //Add query for keyword:
        if(!StringUtils.isNull(keyword)) {
            // The keyword is matched as a substring. For example, "gold" is bound below as
            // "%gold%", so any rewardName containing gold qualifies.
            sql += " and ((rewardName LIKE :keyword)) ";
        }
        //Add query for dispStatus:
        if(!StringUtils.isNull(dispStatus)) {
            sql += " and dispStatus=:dispStatus ";
        }    
        // orderClause is appended verbatim after the filters, so it must be a complete order by
        // fragment. Without one, results are sorted by dispStatus.
        if(StringUtils.isNull(orderClause)) {
            sql += "order by dispStatus";
        } else {
            sql += orderClause;
        }
        
        TypedQuery<LoyaltyReward> query = entityManager.createQuery(sql, LoyaltyReward.class);
        query.setParameter("accountId", accountId);
        // Optional parameters are bound under the same conditions that added their clauses,
        // because binding a name absent from the query string makes setParameter throw.
        query.setParameter("deleteStatus", "9");
        //Set value for keyword
        if(!StringUtils.isNull(keyword)) {
            query.setParameter("keyword", "%" + keyword + "%");
        }
        //Set value for dispStatus
        if(!StringUtils.isNull(dispStatus)) {
            query.setParameter("dispStatus", dispStatus);
        }
        return query.getResultList();
    }
    
    @Override
    public long getNumOfRewardDetail(Long loyaltyRewardId) {
         // Native SQL on the table itself, counting detail rows of the reward whose status is not
         // 9.
         String sql = "select count(loyalty_reward_detail_id) from tbl_loyalty_reward_details where disp_status != 9 and loyalty_reward_id = "+String.valueOf(loyaltyRewardId); 
         Query query = entityManager.createNativeQuery(sql);
         Object count = query.getSingleResult();
         if(count != null) {
             // The cast requires the native count to come back as BigInteger; any other numeric
             // type would fail here. A null result is reported as 0.
             return ((BigInteger) count).longValue();
         } else {
             return 0;
         }
    }
    
    
    @Override
    public List<LoyaltyRewardDetail> getRewardDetails(Long loyaltyRewardId, List<String> rewardTypes) {
        StringBuilder sql = new StringBuilder("from LoyaltyRewardDetail where dispStatus != :dispStatus ");
        sql.append("and loyaltyRewardId=:loyaltyRewardId ");
        // A null or empty rewardTypes skips the IN filter, so it means every type rather than
        // none. For example, ["3","4"] narrows the result to those two types.
        boolean hasRewardTypes = rewardTypes != null && rewardTypes.size() > 0;
        if(hasRewardTypes) {
            sql.append("and rewardType IN (:rewardTypes) ");
        }
        TypedQuery<LoyaltyRewardDetail> query = entityManager.createQuery(sql.toString(), LoyaltyRewardDetail.class);
        query.setParameter("loyaltyRewardId", loyaltyRewardId);
        query.setParameter("dispStatus", "9");
        if(hasRewardTypes) {
            query.setParameter("rewardTypes", rewardTypes);
        }

        return query.getResultList();
    }
    
    @Override
    public List<LoyaltyRewardDetail> getRewardDetails(Long loyaltyRewardId) {
        //Get rewards except "delete status" and equal with loyalty reward program id.
        String sql = "from LoyaltyRewardDetail where dispStatus != :dispStatus and loyaltyRewardId=:loyaltyRewardId ";
        TypedQuery<LoyaltyRewardDetail> query = entityManager.createQuery(sql, LoyaltyRewardDetail.class);
        query.setParameter("loyaltyRewardId", loyaltyRewardId);
        query.setParameter("dispStatus", "9");
        
        return query.getResultList();
    }

    @Override
    public LoyaltyRewardDetail insertRewardDetail(LoyaltyRewardDetail bean) {
        persist(bean); 
        return bean;       
    }

    @Override
    public int updateRewardDetail(Long loyaltyRewardDetailId, LoyaltyRewardDetail bean) {
        String sql = "update LoyaltyRewardDetail set productId = :productId, rewardAmount =:rewardAmount, rewardDiscount =:rewardDiscount, maximumDiscount =:maximumDiscount, description =:description, updDttm =:updDttm, updUser =:updUser where loyaltyRewardDetailId = :loyaltyRewardDetailId";
        // Rewrites each listed field from bean, so a null field in bean becomes a null column.
        // rewardType, loyaltyRewardId and dispStatus are left as they are.
        Query query = entityManager.createQuery(sql);
        query.setParameter("productId", bean.getProductId());
        query.setParameter("rewardAmount", bean.getRewardAmount());
        query.setParameter("rewardDiscount", bean.getRewardDiscount());
        query.setParameter("maximumDiscount",bean.getMaximumDiscount());
        query.setParameter("description", bean.getDescription());
        query.setParameter("updDttm", bean.getUpdDttm());
        query.setParameter("updUser", bean.getUpdUser());
        query.setParameter("loyaltyRewardDetailId", loyaltyRewardDetailId);
        
        query.executeUpdate();
        
        return 0;
    }
    
    @Override
    public int deleteRewardDetail(Long loyaltyRewardDetailId) {
        // delete reward by reward ID   
        String sql = "delete from LoyaltyRewardDetail where loyaltyRewardDetailId = :loyaltyRewardDetailId";
        Query query = entityManager.createQuery(sql);
        query.setParameter("loyaltyRewardDetailId", loyaltyRewardDetailId);
        
        // Removes the row outright rather than setting status 9, and returns 0 however many rows
        // matched.
        query.executeUpdate();
        return 0;
    }
    
    @Override
    public int deleteRewardDetailByType(Long loyaltyRewardId, String rewardType) {
	// delete rewards of a reward program by reward type
        String sql = "delete from LoyaltyRewardDetail where loyaltyRewardId = :loyaltyRewardId and rewardType =:rewardType";
        Query query = entityManager.createQuery(sql);
        query.setParameter("loyaltyRewardId", loyaltyRewardId);
        query.setParameter("rewardType", rewardType);
        // Removes every detail row of the given type under the reward, whatever its dispStatus;
        // returns 0 regardless of the count.
        query.executeUpdate();
        return 0;
    }
    
    @Override
    public List<ViewLoyaltyRewardProduct> getRewardProducts(Long loyaltyRewardId) {
        // Limits the view to product ("3") and product-category ("4") rewards of this reward
        // program, skipping status 9.
        String sql = "from ViewLoyaltyRewardProduct where dispStatus != :dispStatus and loyaltyRewardId=:loyaltyRewardId and (rewardType=:rewardType1 or rewardType=:rewardType2)";
        TypedQuery<ViewLoyaltyRewardProduct> query = entityManager.createQuery(sql, ViewLoyaltyRewardProduct.class);
        query.setParameter("loyaltyRewardId", loyaltyRewardId);
        query.setParameter("rewardType1", "3"); //Reward product
        query.setParameter("rewardType2", "4"); //Reward product category
        query.setParameter("dispStatus", "9");

        return query.getResultList();
    }
    
    @Override
    public LoyaltyReward getLoyaltyRewardActive(Long accountId) {
        // Returns the first active reward of the account, or null. The activation paths above
        // deactivate the others before one becomes active.
        String sql = "from LoyaltyReward where accountId =:accountId and dispStatus =:dispStatus";
        TypedQuery<LoyaltyReward> query = entityManager.createQuery(sql, LoyaltyReward.class);
        query.setParameter("accountId", accountId);
        query.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_ACTIVE);
        List<LoyaltyReward> list = query.getResultList();
        if (list != null && list.size() > 0) 
        {
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<ViewLoyaltyRewardProduct> searchLoyaltyRewardProducts(Long accountId, Long loyaltyRewardId, String keyword, String orderClause) {
        // Same view and filters as getRewardProducts, further restricted to accountId and an
        // optional keyword.
        String sql = "from ViewLoyaltyRewardProduct where dispStatus != :dispStatus and accountId =:accountId and loyaltyRewardId=:loyaltyRewardId and (rewardType=:rewardType1 or rewardType=:rewardType2) ";
        //Add query for keyword:
        if(!StringUtils.isNull(keyword)) {
            // This opening parenthesis is closed by the next block; both test the same condition,
            // so they always pair up. With keyword "tea", the added text is (productName LIKE
            // :keyword or productCode LIKE :keyword), bound as "%tea%".
            sql += " and (productName LIKE :keyword ";     
        }
        
        if(!StringUtils.isNull(keyword)) {
            sql += " or productCode LIKE :keyword) ";     
        }
        
        // orderClause is appended as-is, as in searchLoyaltyReward, so it must be a full order by
        // fragment.
        if(StringUtils.isNull(orderClause)) {         
            sql += "order by dispStatus";
        } else {
            sql += orderClause;
        }
        TypedQuery<ViewLoyaltyRewardProduct> query = entityManager.createQuery(sql, ViewLoyaltyRewardProduct.class);
        query.setParameter("accountId", accountId);
        query.setParameter("loyaltyRewardId", loyaltyRewardId);
        query.setParameter("rewardType1", "3"); //Reward product
        query.setParameter("rewardType2", "4"); //Reward product category
        query.setParameter("dispStatus", "9");
        //Set value for keyword
        if(!StringUtils.isNull(keyword)) {
            query.setParameter("keyword", "%" + keyword + "%");
        }

        return query.getResultList();
    }

}
