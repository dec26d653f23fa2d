/*
 * Declares gift voucher operations on top of the inherited generic ones. They are a paged
 * GiftVoucher search by account, location and customer ids with a caller-supplied order clause,
 * insertion of a voucher with its GiftVoucherDetail list, reading details by voucher id, and
 * building a voucher and details from a LoyaltyReward.
 */
package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.GiftVoucher;
import ez.store.loyaltybusiness.ejb.entity.GiftVoucherDetail;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyReward;

import java.math.BigInteger;
import java.util.List;

/**
 * Gift voucher operations. currentPage and itemsPerPage page the search result.
 */
public interface IGiftVoucherManager extends IBaseLoyaltyManager {

    public abstract List<GiftVoucher> searchGiftVoucher(Long accountId, Long locationId, BigInteger customerId, String orderClause, int currentPage, int itemsPerPage);
    public abstract GiftVoucher insertGiftVoucher(GiftVoucher voucher, List<GiftVoucherDetail> details);
    public abstract List<GiftVoucherDetail> getGiftVoucherDetail(Long voucherId);    
    
    public abstract GiftVoucher convertReward(LoyaltyReward reward, GiftVoucher voucher, List<GiftVoucherDetail> details);
    

}
