/*
 * Stateless loyalty service that searches stored gift vouchers and writes new ones, alone or by
 * converting a loyalty reward. Each write persists the voucher first and then copies its id onto
 * every detail row before persisting that detail. A reward conversion also records a redemption
 * ahead of the voucher, links the voucher to it and moves the reward's points in the customer's
 * balance. All of this happens in one container transaction, and any failure is rethrown as
 * EJBException.
 */
package ez.store.loyaltybusiness.ejb.session.manager.bean;

import ez.store.loyaltybusiness.consts.LoyaltyConsts;
import ez.store.loyaltybusiness.ejb.entity.GiftVoucher;
import ez.store.loyaltybusiness.ejb.entity.GiftVoucherDetail;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyRedemption;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyReward;
import ez.store.loyaltybusiness.ejb.session.manager.IGiftVoucherManager;
import ez.utils.string.StringUtils;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(IGiftVoucherManager.class)
public class GiftVoucherManagerBean extends BaseLoyaltyManagerBean implements IGiftVoucherManager {

    /**
     * Location and customer filters are added only for positive ids, so null or zero means no
     * filter. A non-empty orderClause is appended verbatim. Paging is zero-based: currentPage 2
     * with itemsPerPage 10 skips 20 rows and returns rows 21 to 30. An itemsPerPage of zero or
     * less returns every match.
     */
    @Override
    public List<GiftVoucher> searchGiftVoucher(final Long accountId, final Long locationId,
            final BigInteger customerId, final String orderClause, final int currentPage, final int itemsPerPage) {

        StringBuilder sql = new StringBuilder("from GiftVoucher where (accountId =:accountId) ");
        if (locationId != null && locationId > 0) {
            sql.append(" and locationId=:locationId ");
        }
        // compareTo returning -1 means zero is below customerId, so the id is strictly positive.
        if (customerId != null && BigInteger.ZERO.compareTo(customerId) == -1) {
            sql.append(" and customerId =:customerId ");
        }
        if (!StringUtils.isNull(orderClause)) {
            sql.append(orderClause);
        }
        TypedQuery<GiftVoucher> query = entityManager.createQuery(sql.toString(), GiftVoucher.class);
        query.setParameter("accountId", accountId);

        // Parameters must be bound under the same tests that built the string, because JPA rejects
        // a name the query does not contain.
        if (locationId != null && locationId > 0) {
            query.setParameter("locationId", locationId);
        }

        if (customerId != null && BigInteger.ZERO.compareTo(customerId) == -1) {
            query.setParameter("customerId", customerId);
        }
        if (itemsPerPage > 0) {
            query.setMaxResults(itemsPerPage);
            query.setFirstResult(currentPage * itemsPerPage);
        }
        return query.getResultList();

    }

    /**
     * The flush forces the inserts to run inside the try block, so constraint errors are rethrown
     * here as EJBException. The container then rolls back the transaction. An empty detail list
     * stores only the voucher.
     */
    @Override
    public GiftVoucher insertGiftVoucher(final GiftVoucher voucher, final List<GiftVoucherDetail> listGiftVoucherDetails) {

        try {
            entityManager.persist(voucher);
            Long giftVoucherId = voucher.getGiftVoucherId();
            for (GiftVoucherDetail detail : listGiftVoucherDetails) {
                detail.setGiftVoucherId(giftVoucherId);
                entityManager.persist(detail);
            }

            entityManager.flush();
            return voucher;
        } catch (Exception e) {
            throw new EJBException("Insert transaction failed due to:" + e.getMessage());
        }

    }

    /**
     * Returns every detail row of the voucher, or an empty list for an unknown id.
     */
    @Override
    public List<GiftVoucherDetail> getGiftVoucherDetail(final Long giftVoucherId) {

        StringBuilder sql = new StringBuilder("from GiftVoucherDetail where giftVoucherId =:giftVoucherId ");
        TypedQuery<GiftVoucherDetail> query = entityManager.createQuery(sql.toString(), GiftVoucherDetail.class);
        query.setParameter("giftVoucherId", giftVoucherId);
        return query.getResultList();

    }

    @Override
    public GiftVoucher convertReward(final LoyaltyReward loyaltyReward, final GiftVoucher voucher,
            final List<GiftVoucherDetail> listGiftVoucherDetails) {

        try {

            Date now = new Date();
            Calendar cal = GregorianCalendar.getInstance();
            cal.setTime(now);
            // Expiry is now plus the reward's expirationDay calendar days: 30 gives the same time
            // of day 30 days later.
            cal.add(Calendar.DAY_OF_MONTH, loyaltyReward.getExpirationDay());
            Date expirationDate = cal.getTime();

            LoyaltyRedemption lr = new LoyaltyRedemption();
            lr.setCustomerId(voucher.getCustomerId());
            lr.setRedemptionPoint(loyaltyReward.getRedemptionPoint());
            lr.setConvertionDate(now);
            lr.setRedemptionDate(now);
            lr.setExpirationDate(expirationDate);
            lr.setDispStatus(LoyaltyConsts.LOYALTY_DISP_STATUS_ACTIVE);
            lr.setAccountId(voucher.getAccountId());
            lr.setAccountNo(voucher.getAccountNo());
            // A voucher without a location records location 0 on the redemption.
            lr.setLocationId(voucher.getLocationId() != null ? voucher.getLocationId() : 0);
            lr.setRegUser(voucher.getRegUser());
            lr.setRegDttm(voucher.getRegDttm());
            entityManager.persist(lr);

            // The redemption must be persisted first because the voucher takes its id from it
            // here.
            voucher.setLoyaltyRedemptionId(lr.getLoyaltyRedemptionId());
            voucher.setIssueDate(now);
            voucher.setExpirationDate(expirationDate);
            entityManager.persist(voucher);

            Long giftVoucherId = voucher.getGiftVoucherId();
            for (GiftVoucherDetail detail : listGiftVoucherDetails) {
                detail.setGiftVoucherId(giftVoucherId);
                entityManager.persist(detail);
            }

            // Move the redeemed points out of the customer's active balance
            StringBuilder sql =
                new StringBuilder("update LoyaltyBalance set collectionPoint = collectionPoint - :amount, redemptionPoint = redemptionPoint + :amount, loyaltyPoint = loyaltyPoint - :amount ");
            // For a reward of 200 points, collectionPoint 500, redemptionPoint 100 and
            // loyaltyPoint 500 become 300, 300 and 300. Only active rows for this customer and
            // account change, and when none match the update changes nothing without error.
            sql.append("where customerId = :customerId and accountId = :accountId and dispStatus = :dispStatus");
            Query query = entityManager.createQuery(sql.toString());
            query.setParameter("amount", loyaltyReward.getRedemptionPoint());
            query.setParameter("customerId", voucher.getCustomerId());
            query.setParameter("accountId", voucher.getAccountId());
            query.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_ACTIVE);
            query.executeUpdate();

            entityManager.flush();
            return voucher;
        } catch (Exception e) {
            throw new EJBException("Insert transaction failed due to:" + e.getMessage());
        }

    }

}
