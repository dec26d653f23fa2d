/*
 * Remote stateless facade for gift voucher operations. Each method looks up the gift voucher
 * manager through the inherited getManagerBean and returns its result unchanged, with no checks or
 * conversions of its own.
 */
package ez.store.loyaltybusiness.ejb.session.service.bean;

import ez.store.loyaltybusiness.ejb.entity.GiftVoucher;
import ez.store.loyaltybusiness.ejb.entity.GiftVoucherDetail;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyReward;
import ez.store.loyaltybusiness.ejb.session.manager.IGiftVoucherManager;
import ez.store.loyaltybusiness.ejb.session.manager.bean.GiftVoucherManagerBean;
import ez.store.loyaltybusiness.ejb.session.service.IGiftVoucherService;

import java.math.BigInteger;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(IGiftVoucherService.class)
public class GiftVoucherServiceBean extends BaseLoyaltyServiceBean implements
		IGiftVoucherService {

	private IGiftVoucherManager getManager() {
		return (IGiftVoucherManager) getManagerBean(GiftVoucherManagerBean.class);
	}
	
	@Override
	public List<GiftVoucher> searchGiftVoucher(Long accountId,
			Long locationId, BigInteger customerId, String orderClause,
			int currentPage, int itemsPerPage) {
		// Paging values and orderClause are forwarded as given, with no range check here on
		// currentPage or itemsPerPage.
		return getManager().searchGiftVoucher(accountId, locationId, customerId, orderClause, currentPage, itemsPerPage);
	}

	@Override
	public GiftVoucher insertGiftVoucher(GiftVoucher voucher,
			List<GiftVoucherDetail> listGiftVoucherDetails) {
		return getManager().insertGiftVoucher(voucher, listGiftVoucherDetails);
	}
	
	@Override
	public List<GiftVoucherDetail> getGiftVoucherDetail(Long giftVoucherId) {
		return getManager().getGiftVoucherDetail(giftVoucherId);
	}
	
	@Override
	public GiftVoucher convertReward(LoyaltyReward loyaltyReward,
			GiftVoucher voucher, List<GiftVoucherDetail> listGiftVoucherDetails) {
		// The reward, the voucher and its detail list all go to the manager in a single call.
		return getManager().convertReward(loyaltyReward, voucher, listGiftVoucherDetails);
	}

}
