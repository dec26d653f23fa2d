/*
 * Stateless service for loyalty incentive categories and the products linked to them. Categories
 * get the same insert, lookup, bulk update, delete and keyword search as the other loyalty
 * services, and search hides dispStatus "9". A link row is keyed by an embedded id of category id
 * and product id. A view lists the linked products by name, and a native query counts the links.
 * Deleting by category removes the links first and then the category.
 */
package ez.store.loyaltybusiness.ejb.session.manager.bean;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyIncentiveCategory;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyIncentiveCategoryProduct;
import ez.store.loyaltybusiness.ejb.entity.vo.ViewLoyaltyIncentiveProduct;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyIncentiveCategoryManager;
import ez.utils.string.StringUtils;

import java.math.BigInteger;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(ILoyaltyIncentiveCategoryManager.class)
public class LoyaltyIncentiveCategoryManagerBean extends BaseLoyaltyManagerBean implements
    ILoyaltyIncentiveCategoryManager {

    /**
     * Passes the bean to the inherited persist helper and returns the same instance.
     */
    @Override
    public LoyaltyIncentiveCategory insert(final LoyaltyIncentiveCategory bean) {

        persist(bean);
        return bean;

    }

    /**
     * Returns the first match, or null for an unknown id.
     */
    @Override
    public LoyaltyIncentiveCategory getLoyaltyIncentiveCategoryById(final Long loyaltyIncentiveCategoryId) {

        String sql = "from LoyaltyIncentiveCategory where loyaltyIncentiveCategoryId = :loyaltyIncentiveCategoryId";
        TypedQuery<LoyaltyIncentiveCategory> query = entityManager.createQuery(sql, LoyaltyIncentiveCategory.class);
        query.setParameter("loyaltyIncentiveCategoryId", loyaltyIncentiveCategoryId);
        List<LoyaltyIncentiveCategory> list = query.getResultList();

        if (list != null && list.size() > 0) {
            return list.get(0);
        }

        return null;

    }

    /**
     * Bulk-updates the name, bonus points, date range, description and update stamp for the given
     * id. Null bean fields are written as null, and an entity already in the persistence context
     * keeps its old state.
     */
    @Override
    public int update(final Long loyaltyIncentiveCategoryId, final LoyaltyIncentiveCategory bean) {

        String sql =
            "update LoyaltyIncentiveCategory set categoryName = :categoryName, bonusPoint =:bonusPoint, fromDate =:fromDate, toDate =:toDate, description =:description, updDttm =:updDttm, updUser =:updUser where loyaltyIncentiveCategoryId = :loyaltyIncentiveCategoryId";

        Query query = entityManager.createQuery(sql);

        query.setParameter("categoryName", bean.getCategoryName());
        query.setParameter("bonusPoint", bean.getBonusPoint());
        query.setParameter("fromDate", bean.getFromDate());
        query.setParameter("toDate", bean.getToDate());
        query.setParameter("description", bean.getDescription());
        query.setParameter("updDttm", bean.getUpdDttm());
        query.setParameter("updUser", bean.getUpdUser());
        query.setParameter("loyaltyIncentiveCategoryId", loyaltyIncentiveCategoryId);
        query.executeUpdate();

        return 0;

    }

    /**
     * Deletes only the category row and leaves its product links in place.
     * deleteLoyaltyIncentiveCategoryProductByCategoryId removes both.
     */
    @Override
    public int deleteLoyaltyIncentiveCategory(final Long loyaltyIncentiveCategoryId) {

        String sql =
            "delete from LoyaltyIncentiveCategory where loyaltyIncentiveCategoryId = :loyaltyIncentiveCategoryId";

        Query query = entityManager.createQuery(sql);

        query.setParameter("loyaltyIncentiveCategoryId", loyaltyIncentiveCategoryId);
        query.executeUpdate();
        entityManager.flush();

        return 0;

    }

    /**
     * orderClause must be non-null, and an empty one sorts by categoryName. The keyword "gift" is
     * bound as "%gift%" and matches anywhere in the name.
     */
    @Override
    public List<LoyaltyIncentiveCategory> searchLoyaltyIncentiveCategory(final Long accountId, final String keyword,
            final String orderClause) {

        String sql = "from LoyaltyIncentiveCategory where (accountId =:accountId) and (dispStatus != :dispStatus) ";

        if (!StringUtils.isNull(keyword)) {
            sql += " and ((categoryName LIKE :keyword)) ";
        }
        if (orderClause.isEmpty()) {
            sql += "order by categoryName";
        } else {
            sql += orderClause;
        }

        TypedQuery<LoyaltyIncentiveCategory> query = entityManager.createQuery(sql, LoyaltyIncentiveCategory.class);

        query.setParameter("accountId", accountId);
        query.setParameter("dispStatus", "9");

        if (!StringUtils.isNull(keyword)) {
            query.setParameter("keyword", new StringBuilder("%").append(keyword).append("%").toString());
        }

        return query.getResultList();

    }

    /**
     * Counts the category's product links whose disp_status is not 9 using native SQL. The
     * BigInteger count is narrowed to long, and a null result gives 0.
     */
    @Override
    public long getNumOfProduct(final Long loyaltyIncentiveCategoryId) {

        String sql =
            "select count(product_id) from tbl_loyalty_incentive_category_product where disp_status != 9 and loyalty_incentive_category_id = "
                + String.valueOf(loyaltyIncentiveCategoryId);
        Query query = entityManager.createNativeQuery(sql);
        Object count = query.getSingleResult();
        if (count != null) {
            return ((BigInteger) count).longValue();
        }
        return 0;

    }

    /**
     * Reads the view through the category field of its embedded id, skips rows with dispStatus
     * "9", and sorts by productName. An unknown category yields an empty list.
     */
    @Override
    public List<ViewLoyaltyIncentiveProduct> getProductIncentive(final Long loyaltyIncentiveCategoryId) {

        String sql =
            "from ViewLoyaltyIncentiveProduct where dispStatus != :dispStatus and id.loyaltyIncentiveCategoryId=:loyaltyIncentiveCategoryId ";
        sql += " order by productName";

        TypedQuery<ViewLoyaltyIncentiveProduct> query =
            entityManager.createQuery(sql, ViewLoyaltyIncentiveProduct.class);
        query.setParameter("loyaltyIncentiveCategoryId", loyaltyIncentiveCategoryId);
        query.setParameter("dispStatus", "9");

        return query.getResultList();

    }

    /**
     * Stores one category-product link through the inherited persist helper. The link is
     * identified by both parts of its embedded id, so both should be set before the call.
     */
    @Override
    public int insertProductIncentive(final LoyaltyIncentiveCategoryProduct bean) {

        persist(bean);

        return 0;

    }

    /**
     * Removes only the link matching both the category id and the product id, so the category's
     * other products stay attached.
     */
    @Override
    public int deleteProductIncentive(final Long loyaltyIncentiveCategoryId, final BigInteger productId) {

        String sql =
            "delete from LoyaltyIncentiveCategoryProduct where id.loyaltyIncentiveCategoryId = :loyaltyIncentiveCategoryId and id.productId =:productId";

        Query query = entityManager.createQuery(sql);
        query.setParameter("loyaltyIncentiveCategoryId", loyaltyIncentiveCategoryId);
        query.setParameter("productId", productId);
        query.executeUpdate();
        return 0;

    }

    /**
     * Existence check for one link: true when at least one row matches the category and product
     * pair, otherwise false.
     */
    @Override
    public boolean getLoyaltyIncentiveCategoryProductByCategoryIdAndProductId(final Long categoryId,
            final BigInteger productId) {

        String sql =
            "from LoyaltyIncentiveCategoryProduct where id.loyaltyIncentiveCategoryId = :loyaltyIncentiveCategoryId and id.productId=:productId";

        TypedQuery<LoyaltyIncentiveCategoryProduct> query =
            entityManager.createQuery(sql, LoyaltyIncentiveCategoryProduct.class);
        query.setParameter("loyaltyIncentiveCategoryId", categoryId);
        query.setParameter("productId", productId);
        List<LoyaltyIncentiveCategoryProduct> result = query.getResultList();
        if (result != null && result.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * The links are deleted and flushed before the category is deleted, so no link row is left
     * referring to the removed category. Both deletes run in the same transaction, so a failure in
     * the second one also undoes the first.
     */
    @Override
    public void deleteLoyaltyIncentiveCategoryProductByCategoryId(final Long loyaltyIncentiveCategoryId) {

        String sql =
            "delete from LoyaltyIncentiveCategoryProduct where id.loyaltyIncentiveCategoryId = :loyaltyIncentiveCategoryId ";
        Query query = entityManager.createQuery(sql);
        query.setParameter("loyaltyIncentiveCategoryId", loyaltyIncentiveCategoryId);
        query.executeUpdate();
        entityManager.flush();

        deleteLoyaltyIncentiveCategory(loyaltyIncentiveCategoryId);

    }

}
