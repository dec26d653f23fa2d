package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.loyaltybusiness.ejb.entity.GiftVoucher;
import ez.store.loyaltybusiness.ejb.entity.GiftVoucherDetail;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyReward;

import java.math.BigInteger;
import java.util.List;

/**
 * Gift voucher operations on top of the generic base. Insert and conversion take the voucher
 * together with its list of GiftVoucherDetail rows, so header and details are passed as one call.
 * Searches are scoped by accountId and paged by currentPage and itemsPerPage.
 */
public abstract interface IGiftVoucherService extends
		IBaseLoyaltyService {
	/**
	 * search list GiftVoucher by input condition
	 * 
	 * @param accountId
	 *            : accountId
	 * @param accountLocationId
	 *            : accountLocationId
	 *            
	 * @param customerId
	 *            : customerId
	 * @param orderClause
	 *            : orderClause
	 * @param currentPage
	 *            : currentPage value
	 * @param itemsPerPage
	 *            : total record per page
	 * @return List({@link}GiftVoucher)
	 */
	public abstract List<GiftVoucher> searchGiftVoucher(Long accountId,
			Long accountLocationId, BigInteger customerId, String orderClause, int currentPage,
			int itemsPerPage);
	/**
	 * insert giftvoucher
	 * 
	 * @param giftVoucher
	 *            : giftvoucher
	 *            
	 * @return  GiftVoucher
	 */
	public abstract GiftVoucher insertGiftVoucher(GiftVoucher giftVoucher, List<GiftVoucherDetail> listGiftVoucherDetails);
	/**
	 * get list GiftVoucherDetail by input condition
	 * 
	 * @param giftVoucherId
	 *            : giftVoucherId
	 * @return List({@link}GiftVoucherDetail)
	 */
	public abstract List<GiftVoucherDetail> getGiftVoucherDetail(Long giftVoucherId);
	/**
	 * convert reward to giftvourcher
	 * @param loyaltyReward
	 * 			  : loyalty reward
	 * @param giftVoucher
	 *            : giftvoucher
	 * @return GiftVoucher
	 */
	public abstract GiftVoucher convertReward(LoyaltyReward loyaltyReward, GiftVoucher giftVoucher, List<GiftVoucherDetail> listGiftVoucherDetails);
}
