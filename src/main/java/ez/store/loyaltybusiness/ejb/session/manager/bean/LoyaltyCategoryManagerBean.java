/*
 * Stateless service that creates, reads, updates, deletes and searches loyalty categories, and
 * counts the customers assigned to one. Entity access goes through JPQL on LoyaltyCategory, while
 * the customer count runs native SQL against the customers table. Search hides categories whose
 * dispStatus is "9", and the count skips customers whose disp_status is 9.
 */
package ez.store.loyaltybusiness.ejb.session.manager.bean;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyCategory;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyCategoryManager;
import ez.utils.string.StringUtils;

import java.math.BigInteger;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(ILoyaltyCategoryManager.class)
public class LoyaltyCategoryManagerBean extends BaseLoyaltyManagerBean implements ILoyaltyCategoryManager {

    /**
     * Passes the bean to the inherited persist helper and returns the same instance.
     */
    @Override
    public LoyaltyCategory insert(final LoyaltyCategory bean) {

        persist(bean);
        return bean;

    }

    /**
     * Returns the first match, or null for an unknown id.
     */
    @Override
    public LoyaltyCategory getLoyaltyCategoryById(final Long loyaltyCategoryId) {

        String sql = "from LoyaltyCategory where (loyaltyCategoryId =:loyaltyCategoryId)";
        TypedQuery<LoyaltyCategory> query = entityManager.createQuery(sql, LoyaltyCategory.class);
        query.setParameter("loyaltyCategoryId", loyaltyCategoryId);
        List<LoyaltyCategory> list = query.getResultList();

        if (list != null && list.size() > 0) {
            return list.get(0);
        }

        return null;

    }

    /**
     * A single bulk update overwrites every listed column from the bean, so a null field stores
     * null. The row is chosen by the id parameter, not by the bean. A LoyaltyCategory already
     * loaded in the persistence context keeps its old values. Returns the number of rows changed,
     * which is 0 for an unknown id.
     */
    @Override
    public int update(final Long loyaltyCategoryId, final LoyaltyCategory bean) {

        String sql =
            "update LoyaltyCategory set categoryName = :categoryName, minimumPoint =:minimumPoint, welcomePoint =:welcomePoint, birthdayPoint =:birthdayPoint, invitedPoint =:invitedPoint, numOfTimes =:numOfTimes, numOfTimesPoint =:numOfTimesPoint, pointAccelerator =:pointAccelerator, description =:description, updDttm =:updDttm, updUser =:updUser where loyaltyCategoryId = :loyaltyCategoryId";

        Query query = entityManager.createQuery(sql);

        query.setParameter("categoryName", bean.getCategoryName());
        query.setParameter("minimumPoint", bean.getMinimumPoint());
        query.setParameter("welcomePoint", bean.getWelcomePoint());
        query.setParameter("birthdayPoint", bean.getBirthdayPoint());
        query.setParameter("invitedPoint", bean.getInvitedPoint());
        query.setParameter("numOfTimes", bean.getNumOfTimes());
        query.setParameter("numOfTimesPoint", bean.getNumOfTimesPoint());
        query.setParameter("pointAccelerator", bean.getPointAccelerator());
        query.setParameter("description", bean.getDescription());
        query.setParameter("updDttm", bean.getUpdDttm());
        query.setParameter("updUser", bean.getUpdUser());
        query.setParameter("loyaltyCategoryId", loyaltyCategoryId);
        return query.executeUpdate();

    }

    /**
     * Removes the row itself rather than changing its dispStatus, and returns the number of rows
     * deleted.
     */
    @Override
    public int deleteLoyaltyCategory(final Long loyaltyCategoryId) {

        String sql = "delete from LoyaltyCategory where loyaltyCategoryId = :loyaltyCategoryId";

        Query query = entityManager.createQuery(sql);

        query.setParameter("loyaltyCategoryId", loyaltyCategoryId);
        int result = query.executeUpdate();
        entityManager.flush();

        return result;

    }

    /**
     * orderClause must be non-null: an empty one sorts by categoryName, and any other is appended
     * as given. A keyword matches anywhere in the name, because "gold" is bound as "%gold%".
     */
    @Override
    public List<LoyaltyCategory> searchLoyaltyCategory(final Long accountId, final String keyword,
            final String orderClause) {

        String sql = "from LoyaltyCategory where (accountId =:accountId) and (dispStatus != :dispStatus) ";

        if (!StringUtils.isNull(keyword)) {
            sql += " and ((categoryName LIKE :keyword)) ";
        }
        if (orderClause.isEmpty()) {
            sql += "order by categoryName";
        } else {
            sql += orderClause;
        }

        TypedQuery<LoyaltyCategory> query = entityManager.createQuery(sql, LoyaltyCategory.class);

        query.setParameter("accountId", accountId);
        query.setParameter("dispStatus", "9");

        if (!StringUtils.isNull(keyword)) {
            query.setParameter("keyword", new StringBuilder("%").append(keyword).append("%").toString());
        }

        return query.getResultList();

    }

    /**
     * The native count arrives as a BigInteger and is narrowed to long. A null result gives 0.
     */
    @Override
    public long getNumOfCustomer(final Long loyaltyCategoryId) {

        String sql =
            "select count(customer_id) from tbl_customers where disp_status != 9 and loyalty_category_id = "
                + String.valueOf(loyaltyCategoryId);
        Query query = entityManager.createNativeQuery(sql);
        Object count = query.getSingleResult();
        if (count != null) {
            return ((BigInteger) count).longValue();
        }
        return 0;

    }

}
