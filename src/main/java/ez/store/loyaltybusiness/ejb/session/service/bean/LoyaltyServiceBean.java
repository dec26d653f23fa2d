/*
 * Remote stateless session bean exposing loyalty reporting queries: transactions, customer
 * transaction detail, point payments, transactions by account and loyalty balances. Every public
 * method fetches the loyalty manager through the inherited getManagerBean lookup, forwards its
 * arguments unchanged and returns the manager's result as is. Each query name has two overloads:
 * one returns a single result for a filter set, and the other adds orderClause, currentPage and
 * itemsPerPage to return a list page. The bean holds no fields, so calls need no particular order.
 */
package ez.store.loyaltybusiness.ejb.session.service.bean;

import ez.store.loyaltybusiness.dto.LoyaltyBalancesDTO;
import ez.store.loyaltybusiness.dto.LoyaltyTransactionDTO;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyTransaction;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyManager;
import ez.store.loyaltybusiness.ejb.session.manager.bean.LoyaltyManagerBean;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyService;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote (ILoyaltyService.class)
public class LoyaltyServiceBean extends BaseLoyaltyServiceBean implements
		ILoyaltyService {

	// Looked up anew on each call; the cast throws ClassCastException if the base lookup returns
	// an object that does not implement ILoyaltyManager.
	private ILoyaltyManager getLoyaltyManager() {
		return (ILoyaltyManager) this
				.getManagerBean(LoyaltyManagerBean.class);
	}

	// Single-result form returns one LoyaltyTransactionDTO for the filters, with groupByClause
	// passed through to the manager as given.
	@Override
	public LoyaltyTransactionDTO getLoyaltyTransaction(long accountId,
			long locationId, String invoiceCode, long customerCategoryId,
			BigInteger customerId, Date fromDate, Date toDate,
			String groupByClause) {
		return getLoyaltyManager().getLoyaltyTransaction(accountId, locationId,
				invoiceCode, customerCategoryId, customerId, fromDate,
				toDate, groupByClause);
	}

	// Paged form of the same query; currentPage and itemsPerPage reach the manager untouched, so
	// page numbering and the handling of zero or negative values are decided there.
	@Override
	public List<LoyaltyTransactionDTO> getLoyaltyTransaction(long accountId,
			long locationId, String invoiceCode, long customerCategoryId,
			BigInteger customerId, Date fromDate, Date toDate,
			String groupByClause, String orderClause, int currentPage,
			int itemsPerPage) {
		return getLoyaltyManager().getLoyaltyTransaction(accountId, locationId,
				invoiceCode, customerCategoryId, customerId, fromDate,
				toDate, groupByClause, orderClause, currentPage, itemsPerPage);
	}

	// Takes boxed Long ids, so a null accountId or locationId reaches the manager as null; the
	// paged overload below takes primitive long, where a null Long from a caller would throw
	// NullPointerException while unboxing, before this bean runs.
	@Override
	public LoyaltyTransactionDTO getCustomerTransactionDetail(Long accountId,
			Long locationId, BigInteger customerId, String invoiceCode,
			Date fromDate, Date toDate) {
		return getLoyaltyManager().getCustomerTransactionDetail(accountId,
				locationId, customerId, invoiceCode, fromDate, toDate);
	}

	// Unlike the other paged queries, this one returns LoyaltyTransaction entities rather than
	// DTOs and takes no groupByClause.
	@Override
	public List<LoyaltyTransaction> getCustomerTransactionDetail(long accountId,
			long locationId, BigInteger customerId, String invoiceCode,
			Date fromDate, Date toDate, String orderClause, int currentPage,
			int itemsPerPage) {
		return getLoyaltyManager().getCustomerTransactionDetail(accountId,
				locationId, customerId, invoiceCode, fromDate, toDate,
				orderClause, currentPage, itemsPerPage);
	}

	// Point-payment counterpart of getLoyaltyTransaction, with the same parameter list, forwarded
	// to the manager's getPaymentByPoint.
	@Override
	public LoyaltyTransactionDTO getPaymentByPoint(long accountId,
			long locationId, String invoiceCode, long customerCategoryId,
			BigInteger customerId, Date fromDate, Date toDate,
			String groupByClause) {
		return getLoyaltyManager().getPaymentByPoint(accountId, locationId,
				invoiceCode, customerCategoryId, customerId, fromDate,
				toDate, groupByClause);
	}

	@Override
	public List<LoyaltyTransactionDTO> getPaymentByPoint(long accountId,
			long locationId, String invoiceCode, long customerCategoryId,
			BigInteger customerId, Date fromDate, Date toDate,
			String groupByClause, String orderClause, int currentPage,
			int itemsPerPage) {
		return getLoyaltyManager().getPaymentByPoint(accountId, locationId,
				invoiceCode, customerCategoryId, customerId, fromDate,
				toDate, groupByClause, orderClause, currentPage, itemsPerPage);
	}

	@Override
	public LoyaltyTransactionDTO getLoyaltyTransactionByAccountId(
			long accountId, long locationId, String invoiceCode,
			long customerCategoryId, BigInteger customerId, Date fromDate,
			Date toDate, String groupByClause) {
		return getLoyaltyManager().getLoyaltyTransactionByAccountId(accountId,
				locationId, invoiceCode, customerCategoryId, customerId,
				fromDate, toDate, groupByClause);
	}

	// Keeps the argument order of the single form and appends orderClause, currentPage and
	// itemsPerPage.
	@Override
	public List<LoyaltyTransactionDTO> getLoyaltyTransactionByAccountId(
			long accountId, long locationId, String invoiceCode,
			long customerCategoryId, BigInteger customerId, Date fromDate,
			Date toDate, String groupByClause, String orderClause,
			int currentPage, int itemsPerPage) {
		return getLoyaltyManager().getLoyaltyTransactionByAccountId(accountId,
				locationId, invoiceCode, customerCategoryId, customerId,
				fromDate, toDate, groupByClause, orderClause, currentPage,
				itemsPerPage);
	}

	// Balances are filtered by keyword rather than by location, invoice code or date range, and
	// keyword is forwarded as given.
	@Override
	public LoyaltyBalancesDTO getLoyaltyBalances(long accountId, String keyword,
			long customerCategoryId, BigInteger customerId, String groupByClause) {
		return getLoyaltyManager().getLoyaltyBalances(accountId, keyword,
				customerCategoryId, customerId, groupByClause);
	}

	@Override
	public List<LoyaltyBalancesDTO> getLoyaltyBalances(long accountId, String keyword,
			long customerCategoryId, BigInteger customerId, String groupByClause,
			String orderClause, int currentPage, int itemsPerPage) {
		return getLoyaltyManager().getLoyaltyBalances(accountId, keyword,
				customerCategoryId, customerId, groupByClause, orderClause,
				currentPage, itemsPerPage);
	}

}
