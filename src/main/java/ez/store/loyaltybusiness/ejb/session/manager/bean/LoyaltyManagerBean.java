/*
 * Reads loyalty records of one account from the database and shapes them into report data for the
 * ILoyaltyManager view. The methods come in overloaded pairs: a summary form returns one DTO
 * holding a row count and summed amounts, or null when nothing matches, and a list form returns
 * one object per result row, optionally paged. Each method builds its query text by appending
 * optional filter clauses, then binds parameters under the very same conditions, so text and
 * bindings must always change together. Summary forms mostly run native SQL on table columns, list
 * forms mostly run the entity query language on entity fields, and getLoyaltyBalances uses native
 * SQL in both forms.
 */
package ez.store.loyaltybusiness.ejb.session.manager.bean;

import ez.store.loyaltybusiness.consts.LoyaltyConsts;
import ez.store.loyaltybusiness.dto.LoyaltyBalancesDTO;
import ez.store.loyaltybusiness.dto.LoyaltyTransactionDTO;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyTransaction;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyManager;
import ez.utils.string.StringUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;

/**
 * Stateless session bean behind the local ILoyaltyManager view. The entityManager used in every
 * method is not declared in this class and comes from BaseLoyaltyManagerBean. The class declares
 * no fields, so separate calls share nothing here.
 */
@Stateless
@Local(value = ILoyaltyManager.class)
public class LoyaltyManagerBean extends BaseLoyaltyManagerBean implements ILoyaltyManager {
    /**
     * Counts and totals the matching transactions with one native query. groupByClause is placed
     * inside count(distinct ...), so here it must be a single column expression such as
     * l.transaction_code, not a group by clause. A DTO is returned only when a row carries a
     * positive count; it then holds that count with the summed amount and summed loyalty points.
     */
    @SuppressWarnings("unchecked")
    @Override
    public LoyaltyTransactionDTO getLoyaltyTransaction(long accountId, long locationId, String invoiceCode, long customerCategoryId, BigInteger customerId, Date fromDate, Date toDate,
            String groupByClause) {
        // Base query: rows of this account whose type is in the bound list and whose loyalty_point
        // differs from LOYALTY_TRANSACTION_NOT_LOYALTY_POINT. The customer category join is always
        // present because the optional category filter reads c.tree_path.
        String strSQL = new StringBuilder("select count(distinct ").append(groupByClause).append("), l.transaction_name, l.transaction_date, l.customer_id, l.customer_code, l.customer_name,")
                .append(" sum(l.amount), sum(l.loyalty_point), l.location_name")
                .append(" from tbl_loyalty_transactions as l left join tbl_customer_categories as c on (l.customer_category_id = c.customer_category_id)")
                .append(" where l.account_id =:accountId and l.transaction_type IN (:transactionType) and l.loyalty_point !=:loyaltyPoint").toString();
        // Every optional filter appended here has a setParameter guarded by the identical
        // condition further down. Binding a name that is absent from the text, or leaving a name
        // in the text unbound, makes the query fail, so the two conditions must stay in step. A
        // locationId of zero or less means all locations.
        if (locationId > 0) {
            strSQL = new StringBuilder(strSQL).append(" and l.location_id =:locationId").toString();
        }
        if (customerCategoryId > 0) {
            // Keeps the category itself or any category whose tree_path lists it as a
            // comma-separated element. With id 7 the pattern is %,7,%; tree_path 3,7,12 becomes
            // ,3,7,12, and matches, while 3,17 becomes ,3,17, and does not, because the added
            // commas stop partial number matches.
            strSQL = new StringBuilder(strSQL).append(" and (l.customer_category_id =:customerCategoryId or (concat(',',c.tree_path,',') LIKE :keywordTreePath))").toString();
        }
        // True only when customerId is greater than zero. customerId must not be null, because
        // BigInteger.compareTo throws NullPointerException on a null argument.
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            strSQL = new StringBuilder(strSQL).append(" and l.customer_id =:customerId").toString();
        }
        // The exact transaction code filter is added only when StringUtils.isNull reports that an
        // invoice code was given.
        if (!StringUtils.isNull(invoiceCode)) {
            strSQL = new StringBuilder(strSQL).append(" and l.transaction_code =:invoiceCode").toString();
        }
        // Both date bounds are inclusive and independent: a null fromDate leaves the range open at
        // the start, a null toDate leaves it open at the end.
        if (fromDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transaction_date >=:fromDate").toString();
        }
        if (toDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transaction_date <=:toDate").toString();
        }
        // Always appended after the optional filters, so every call excludes rows whose
        // disp_status equals LOYALTY_DISP_STATUS_INACTIVE.
        strSQL = new StringBuilder(strSQL).append(" and l.disp_status !=:dispStatus").toString();
        // A native query, so the text must use table and column names such as transaction_code
        // rather than entity field names.
        Query queryTrans = entityManager.createNativeQuery(strSQL);
        queryTrans.setParameter("accountId", accountId);
        if (locationId > 0) {
            queryTrans.setParameter("locationId", locationId);
        }
        queryTrans.setParameter("loyaltyPoint", BigDecimal.valueOf(LoyaltyConsts.LOYALTY_TRANSACTION_NOT_LOYALTY_POINT));
        // The collection parameter is expanded into the IN (...) list, so both
        // TRANS_TYPE_TICH_DIEM and TRANS_TYPE_TICH_DIEM_DAU_KY rows are counted.
        List<String> lstTransType = new ArrayList<String>();
        lstTransType.add(LoyaltyConsts.TRANS_TYPE_TICH_DIEM);
        lstTransType.add(LoyaltyConsts.TRANS_TYPE_TICH_DIEM_DAU_KY);
        queryTrans.setParameter("transactionType", lstTransType);
        if (!StringUtils.isNull(invoiceCode)) {
            queryTrans.setParameter("invoiceCode", invoiceCode);
        }
        if (customerCategoryId > 0) {
            queryTrans.setParameter("customerCategoryId", customerCategoryId);
            queryTrans.setParameter("keywordTreePath", new StringBuilder("%,").append(customerCategoryId).append(",%").toString());
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            queryTrans.setParameter("customerId", customerId);
        }
        if (fromDate != null) {
            queryTrans.setParameter("fromDate", fromDate);
        }
        if (toDate != null) {
            queryTrans.setParameter("toDate", toDate);
        }
        queryTrans.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_INACTIVE);
        // Parameters are bound by name, so the order of the setParameter calls above does not
        // matter; only every name in the text must be bound before this call.
        List<Object[]> list = queryTrans.getResultList();
        LoyaltyTransactionDTO productTransaction = null;
        if (list != null && !list.isEmpty()) {
            int n = list.size();
            // Each row with a positive count replaces the DTO built from an earlier row, so the
            // last qualifying row wins. An aggregate query without group by yields one row, so
            // normally the result is that row's DTO or null.
            for (int i = 0; i < n; i++) {
                Object[] arr = list.get(i);
                if (arr[0] != null) {
                    // The cast expects the native driver to return the count as a BigInteger;
                    // another numeric type would raise ClassCastException.
                    long count = ((BigInteger) arr[0]).longValue();
                    if (count > 0) {
                        productTransaction = new LoyaltyTransactionDTO();
                        productTransaction.setNumOfLoyaltyTransaction(count);
                        // Positions 6 and 7 are sum(l.amount) and sum(l.loyalty_point) in the
                        // select above.
                        productTransaction.setAmount((BigDecimal) arr[6]);
                        productTransaction.setLoyaltyPoint((BigDecimal) arr[7]);
                    }
                }
            }
            return productTransaction;
        }
        return productTransaction;
    }

    /**
     * Returns the matching transactions as DTOs, one per result row, through the entity query
     * language on LoyaltyTransaction fields. groupByClause and orderClause are appended verbatim
     * right after the last condition, so each must start with a space and its own keyword, for
     * example " group by l.transactionCode" and " order by l.transactionDate desc". The returned
     * list is never null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<LoyaltyTransactionDTO> getLoyaltyTransaction(long accountId, long locationId, String invoiceCode, long customerCategoryId, BigInteger customerId, Date fromDate, Date toDate,
            String groupByClause, String orderClause, int currentPage, int itemsPerPage) {
        // This column order fixes the positions read in the mapping loop: transaction code 0, name
        // 1, date 2, customer id 3, customer code 4, customer name 5, summed amount 6, summed
        // points 7, location id 8, location name 9.
        String strSQL = "select l.transactionCode, l.transactionName, l.transactionDate, l.customerId, l.customerCode, l.customerName, sum(l.amount), sum(l.loyaltyPoint), l.locationId, "
                + "l.locationName from LoyaltyTransaction as l left join CustomerCategory as c on (l.customerCategoryId = c.customerCategoryId) where l.accountId =:accountId and l.transactionType IN (:transactionType)"
                + " and l.loyaltyPoint !=:loyaltyPoint";
        if (locationId > 0) {
            strSQL = new StringBuilder(strSQL).append(" and l.locationId =:locationId").toString();
        }
        if (customerCategoryId > 0) {
            strSQL = new StringBuilder(strSQL).append(" and (l.customerCategoryId =:customerCategoryId or (concat(',',c.treePath,',') LIKE :keywordTreePath))").toString();
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            strSQL = new StringBuilder(strSQL).append(" and l.customerId =:customerId").toString();
        }
        if (!StringUtils.isNull(invoiceCode)) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionCode =:invoiceCode").toString();
        }
        if (fromDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionDate >=:fromDate").toString();
        }
        if (toDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionDate <=:toDate").toString();
        }
        strSQL = new StringBuilder(strSQL).append(" and l.dispStatus !=:dispStatus").toString();
        // The grouping text is appended before the ordering text because SQL requires group by to
        // come before order by.
        if (!StringUtils.isNull(groupByClause)) {
            strSQL = new StringBuilder(strSQL).append(groupByClause).toString();
        }
        if (!StringUtils.isNull(orderClause)) {
            strSQL = new StringBuilder(strSQL).append(orderClause).toString();
        }
        // An entity query, so the text names the LoyaltyTransaction and CustomerCategory entities
        // and their fields, not the underlying tables.
        Query query = entityManager.createQuery(strSQL);
        query.setParameter("accountId", accountId);
        if (locationId > 0) {
            query.setParameter("locationId", locationId);
        }
        List<String> lstTransType = new ArrayList<String>();
        lstTransType.add(LoyaltyConsts.TRANS_TYPE_TICH_DIEM);
        lstTransType.add(LoyaltyConsts.TRANS_TYPE_TICH_DIEM_DAU_KY);
        query.setParameter("transactionType", lstTransType);
        if (!StringUtils.isNull(invoiceCode)) {
            query.setParameter("invoiceCode", invoiceCode);
        }
        if (customerCategoryId > 0) {
            query.setParameter("customerCategoryId", customerCategoryId);
            query.setParameter("keywordTreePath", new StringBuilder("%,").append(customerCategoryId).append(",%").toString());
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            query.setParameter("customerId", customerId);
        }
        if (fromDate != null) {
            query.setParameter("fromDate", fromDate);
        }
        if (toDate != null) {
            query.setParameter("toDate", toDate);
        }
        query.setParameter("loyaltyPoint", BigDecimal.valueOf(LoyaltyConsts.LOYALTY_TRANSACTION_NOT_LOYALTY_POINT));
        query.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_INACTIVE);
        // Paging applies only when itemsPerPage is positive, and currentPage is zero-based: page 2
        // with 20 items per page skips 40 rows and returns at most 20. A zero or negative
        // itemsPerPage returns every matching row.
        if (itemsPerPage > 0) {
            query.setMaxResults(itemsPerPage);
            query.setFirstResult(currentPage * itemsPerPage);
        }
        List<Object[]> list = query.getResultList();
        List<LoyaltyTransactionDTO> listInvoices = new ArrayList<LoyaltyTransactionDTO>();
        if (list != null && !list.isEmpty()) {
            int n = list.size();
            for (int i = 0; i < n; i++) {
                Object[] arr = list.get(i);
                // Rows whose transaction code is null are skipped, so the list can hold fewer
                // items than the page size.
                if (arr[0] != null) {
                    LoyaltyTransactionDTO loyaltyDto = new LoyaltyTransactionDTO();
                    loyaltyDto.setTransactionCode((String) arr[0]);
                    loyaltyDto.setTransactionName((String) arr[1]);
                    loyaltyDto.setTransactionDate((Date) arr[2]);
                    loyaltyDto.setCustomerId((BigInteger) arr[3]);
                    loyaltyDto.setCustomerCode((String) arr[4]);
                    loyaltyDto.setCustomerName((String) arr[5]);
                    loyaltyDto.setAmount((BigDecimal) arr[6]);
                    loyaltyDto.setLoyaltyPoint((BigDecimal) arr[7]);
                    // Entity query results follow the field types, so the casts expect customerId
                    // as a BigInteger and locationId as a Long.
                    loyaltyDto.setLocationId((Long) arr[8]);
                    loyaltyDto.setLocationName((String) arr[9]);
                    listInvoices.add(loyaltyDto);
                }
            }
            return listInvoices;
        }
        return listInvoices;
    }

    /**
     * Counts one customer's transactions with an entity query and copies only that count into the
     * DTO. locationId is a Long unboxed by the comparison locationId > 0, so a null locationId
     * throws NullPointerException. Unlike the other methods, customerId is tested only for null,
     * so a zero or negative id still adds the customer filter. There is no category join here and
     * so no category filter.
     */
    @SuppressWarnings("unchecked")
    @Override
    public LoyaltyTransactionDTO getCustomerTransactionDetail(Long accountId, Long locationId, BigInteger customerId, String invoiceCode, Date fromDate, Date toDate) {
        String strSQL = "select count(l.customerId), l.transactionDate, l.amount, l.loyaltyPoint from LoyaltyTransaction as l where l.accountId=:accountId and l.transactionType IN (:transactionType) and l.loyaltyPoint"
                + " !=:loyaltyPoint";
        if (locationId > 0) {
            strSQL = new StringBuilder(strSQL).append(" and l.locationId =:locationId").toString();
        }
        if (customerId != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.customerId =:customerId").toString();
        }
        if (!StringUtils.isNull(invoiceCode)) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionCode =:invoiceCode").toString();
        }
        if (fromDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionDate >=:fromDate").toString();
        }
        if (toDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionDate <=:toDate").toString();
        }
        strSQL = new StringBuilder(strSQL).append(" and l.dispStatus !=:dispStatus").toString();
        // An entity query, unlike the native summary queries, so the count arrives as a Long and
        // is cast that way below.
        Query queryTrans = entityManager.createQuery(strSQL);
        queryTrans.setParameter("accountId", accountId);
        if (locationId > 0) {
            queryTrans.setParameter("locationId", locationId);
        }
        if (customerId != null) {
            queryTrans.setParameter("customerId", customerId);
        }
        if (fromDate != null) {
            queryTrans.setParameter("fromDate", fromDate);
        }
        if (toDate != null) {
            queryTrans.setParameter("toDate", toDate);
        }
        if (!StringUtils.isNull(invoiceCode)) {
            queryTrans.setParameter("invoiceCode", invoiceCode);
        }
        List<String> lstTransType = new ArrayList<String>();
        lstTransType.add(LoyaltyConsts.TRANS_TYPE_TICH_DIEM);
        lstTransType.add(LoyaltyConsts.TRANS_TYPE_TICH_DIEM_DAU_KY);
        queryTrans.setParameter("transactionType", lstTransType);
        queryTrans.setParameter("loyaltyPoint", BigDecimal.valueOf(LoyaltyConsts.LOYALTY_TRANSACTION_NOT_LOYALTY_POINT));
        queryTrans.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_INACTIVE);
        List<Object[]> list = queryTrans.getResultList();
        LoyaltyTransactionDTO loyaltyDto = null;
        if (list != null && !list.isEmpty()) {
            int n = list.size();
            // The last row with a positive count decides the DTO; null is returned when no row
            // qualifies.
            long num = 0;
            for (int i = 0; i < n; i++) {
                Object[] arr = list.get(i);
                if (arr[0] != null) {
                    num = (Long) arr[0];
                    if (num > 0) {
                        loyaltyDto = new LoyaltyTransactionDTO();
                        loyaltyDto.setNumOfLoyaltyTransaction(num);

                    }
                }
            }
            return loyaltyDto;
        }
        return loyaltyDto;
    }

    /**
     * Returns a page of one customer's transactions as LoyaltyTransaction objects created with new
     * and filled from five selected fields, not loaded through the entity manager. Filters follow
     * the count overload above, including the null-only test on customerId. orderClause is
     * appended verbatim, so it needs a leading space and the order by keyword.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<LoyaltyTransaction> getCustomerTransactionDetail(long accountId, long locationId, BigInteger customerId, String invoiceCode, Date fromDate, Date toDate, String orderClause,
            int currentPage, int itemsPerPage) {
        // Positions read below: transaction code 0, date 1, amount 2, loyalty point 3, transaction
        // name 4.
        String strSQL = "select l.transactionCode, l.transactionDate, l.amount, l.loyaltyPoint, l.transactionName from LoyaltyTransaction as l where l.accountId=:accountId and l.transactionType"
                + " IN (:transactionType) and l.loyaltyPoint !=:loyaltyPoint";
        if (locationId > 0) {
            strSQL = new StringBuilder(strSQL).append(" and l.locationId =:locationId").toString();
        }
        if (customerId != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.customerId =:customerId").toString();
        }
        if (!StringUtils.isNull(invoiceCode)) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionCode =:invoiceCode").toString();
        }
        if (fromDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionDate >=:fromDate").toString();
        }
        if (toDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionDate <=:toDate").toString();
        }
        strSQL = new StringBuilder(strSQL).append(" and l.dispStatus !=:dispStatus").toString();
        if (!StringUtils.isNull(orderClause)) {
            strSQL = new StringBuilder(strSQL).append(orderClause).toString();
        }
        Query queryTrans = entityManager.createQuery(strSQL);
        queryTrans.setParameter("accountId", accountId);
        if (locationId > 0) {
            queryTrans.setParameter("locationId", locationId);
        }
        if (customerId != null) {
            queryTrans.setParameter("customerId", customerId);
        }
        if (fromDate != null) {
            queryTrans.setParameter("fromDate", fromDate);
        }
        if (toDate != null) {
            queryTrans.setParameter("toDate", toDate);
        }
        if (!StringUtils.isNull(invoiceCode)) {
            queryTrans.setParameter("invoiceCode", invoiceCode);
        }
        List<String> lstTransType = new ArrayList<String>();
        lstTransType.add(LoyaltyConsts.TRANS_TYPE_TICH_DIEM);
        lstTransType.add(LoyaltyConsts.TRANS_TYPE_TICH_DIEM_DAU_KY);
        queryTrans.setParameter("transactionType", lstTransType);
        queryTrans.setParameter("loyaltyPoint", BigDecimal.valueOf(LoyaltyConsts.LOYALTY_TRANSACTION_NOT_LOYALTY_POINT));
        queryTrans.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_INACTIVE);
        // Same zero-based paging as the other list methods: page 0 starts at the first row.
        if (itemsPerPage > 0) {
            queryTrans.setMaxResults(itemsPerPage);
            queryTrans.setFirstResult(currentPage * itemsPerPage);
        }
        List<Object[]> list = queryTrans.getResultList();
        List<LoyaltyTransaction> lstLoyaltyTransaction = new ArrayList<LoyaltyTransaction>();
        if (list != null && !list.isEmpty()) {
            int n = list.size();

            for (int i = 0; i < n; i++) {
                Object[] arr = list.get(i);
                // Rows with a null transaction code are left out of the returned list.
                if (arr[0] != null) {
                    LoyaltyTransaction loyaltyDto = new LoyaltyTransaction();
                    loyaltyDto.setTransactionCode((String) arr[0]);
                    loyaltyDto.setTransactionDate((Date) arr[1]);
                    loyaltyDto.setAmount((BigDecimal) arr[2]);
                    loyaltyDto.setLoyaltyPoint((BigDecimal) arr[3]);
                    loyaltyDto.setTransactionName((String) arr[4]);
                    lstLoyaltyTransaction.add(loyaltyDto);
                }
            }
            return lstLoyaltyTransaction;
        }
        return lstLoyaltyTransaction;
    }

    /**
     * Counts and totals rows whose payment_by_point differs from
     * LOYALTY_TRANSACTION_NOT_PAYMENT_BY_POINT, with a native query. The count expression depends
     * on groupByClause: empty gives count(transaction_code), so each row with a code counts,
     * otherwise count(distinct <expression>), so l.transaction_code counts each code once. Returns
     * null when no row has a positive count.
     */
    @SuppressWarnings("unchecked")
    @Override
    public LoyaltyTransactionDTO getPaymentByPoint(long accountId, long locationId, String invoiceCode, long customerCategoryId, BigInteger customerId, Date fromDate, Date toDate,
            String groupByClause) {
        String strSQL = "select count(" + (StringUtils.isNull(groupByClause) ? "transaction_code" : "distinct " + groupByClause) + "), l.transaction_name, l.transaction_date, l.customer_id, l.customer_code, l.customer_name, sum(l.amount), sum(l.payment_by_point) from "
                + "tbl_loyalty_transactions as l left join tbl_customer_categories as c on (l.customer_category_id = c.customer_category_id) where l.account_id =:accountId and l.transaction_type"
                + " =:transactionType and l.payment_by_point !=:paymentByPoint";
        if (locationId > 0) {
            strSQL = new StringBuilder(strSQL).append(" and l.location_id =:locationId").toString();
        }
        if (customerCategoryId > 0) {
            strSQL = new StringBuilder(strSQL).append(" and (l.customer_category_id =:customerCategoryId or (concat(',',c.tree_path,',') LIKE :keywordTreePath))").toString();
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            strSQL = new StringBuilder(strSQL).append(" and l.customer_id =:customerId").toString();
        }
        if (!StringUtils.isNull(invoiceCode)) {
            strSQL = new StringBuilder(strSQL).append(" and l.transaction_code =:invoiceCode").toString();
        }
        if (fromDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transaction_date >=:fromDate").toString();
        }
        if (toDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transaction_date <=:toDate").toString();
        }
        strSQL = new StringBuilder(strSQL).append(" and l.disp_status !=:dispStatus").toString();
        Query queryTrans = entityManager.createNativeQuery(strSQL);
        queryTrans.setParameter("accountId", accountId);
        // The type is compared with = against the single value TRANS_TYPE_TICH_DIEM, so
        // TRANS_TYPE_TICH_DIEM_DAU_KY rows are not included, unlike the loyalty point methods.
        queryTrans.setParameter("transactionType", LoyaltyConsts.TRANS_TYPE_TICH_DIEM);
        queryTrans.setParameter("paymentByPoint", BigDecimal.valueOf(LoyaltyConsts.LOYALTY_TRANSACTION_NOT_PAYMENT_BY_POINT));

        if (!StringUtils.isNull(invoiceCode)) {
            queryTrans.setParameter("invoiceCode", invoiceCode);
        }
        if (locationId > 0) {
            queryTrans.setParameter("locationId", locationId);
        }
        if (customerCategoryId > 0) {
            queryTrans.setParameter("customerCategoryId", customerCategoryId);
            queryTrans.setParameter("keywordTreePath", new StringBuilder("%,").append(customerCategoryId).append(",%").toString());
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            queryTrans.setParameter("customerId", customerId);
        }
        if (fromDate != null) {
            queryTrans.setParameter("fromDate", fromDate);
        }
        if (toDate != null) {
            queryTrans.setParameter("toDate", toDate);
        }
        queryTrans.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_INACTIVE);
        List<Object[]> list = queryTrans.getResultList();
        LoyaltyTransactionDTO productTransaction = null;
        if (list != null && !list.isEmpty()) {
            int n = list.size();
            for (int i = 0; i < n; i++) {
                Object[] arr = list.get(i);
                if (arr[0] != null) {
                    // The native driver is expected to return the count as a BigInteger, as in the
                    // first summary method.
                    long count = ((BigInteger) arr[0]).longValue();
                    if (count > 0) {
                        productTransaction = new LoyaltyTransactionDTO();
                        productTransaction.setNumOfLoyaltyTransaction(count);
                        // arr[6] is sum(l.amount) and arr[7] is sum(l.payment_by_point); the
                        // second sum is stored as paymentByPoint, not loyaltyPoint.
                        productTransaction.setAmount((BigDecimal) arr[6]);
                        productTransaction.setPaymentByPoint((BigDecimal) arr[7]); // pay by point

                    }
                }
            }
            return productTransaction;
        }
        return productTransaction;
    }

    /**
     * Lists rows whose payment_by_point differs from the constant, filtered like the summary
     * overload. Two select forms share one column layout: with a groupByClause the amount and
     * payment columns are summed per group, without one each row keeps its own amount and payment,
     * so one mapping loop serves both.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<LoyaltyTransactionDTO> getPaymentByPoint(long accountId, long locationId, String invoiceCode, long customerCategoryId, BigInteger customerId, Date fromDate, Date toDate,
            String groupByClause, String orderClause, int currentPage, int itemsPerPage) {
        String strSQL = "";
        if (!StringUtils.isNull(groupByClause)) {
            strSQL = new StringBuilder(strSQL)
                    .append("select l.transactionCode, l.transactionName, l.transactionDate, l.customerId, l.customerCode, l.customerName, sum(l.amount), sum(l.paymentByPoint), l.locationId,"
                            + " l.locationName from LoyaltyTransaction as l left join CustomerCategory as c on (l.customerCategoryId = c.customerCategoryId) where l.accountId =:accountId and l.transactionType =:transactionType and"
                            + " l.paymentByPoint !=:paymentByPoint")
                    .toString();
        } else {
            strSQL = new StringBuilder(strSQL)
                    .append("select l.transactionCode, l.transactionName, l.transactionDate, l.customerId, l.customerCode, l.customerName, l.amount, l.paymentByPoint, l.locationId,"
                            + " l.locationName from LoyaltyTransaction as l left join CustomerCategory as c on (l.customerCategoryId = c.customerCategoryId) where l.accountId =:accountId and l.transactionType =:transactionType and"
                            + " l.paymentByPoint !=:paymentByPoint")
                    .toString();
        }
        if (locationId > 0) {
            strSQL = new StringBuilder(strSQL).append(" and l.locationId =:locationId").toString();
        }
        if (customerCategoryId > 0) {
            strSQL = new StringBuilder(strSQL).append(" and (l.customerCategoryId =:customerCategoryId or (concat(',',c.treePath,',') LIKE :keywordTreePath))").toString();
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            strSQL = new StringBuilder(strSQL).append(" and l.customerId =:customerId").toString();
        }
        if (!StringUtils.isNull(invoiceCode)) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionCode =:invoiceCode").toString();
        }
        if (fromDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionDate >=:fromDate").toString();
        }
        if (toDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionDate <=:toDate").toString();
        }
        strSQL = new StringBuilder(strSQL).append(" and l.dispStatus !=:dispStatus").toString();
        // Appended verbatim, so it needs a leading space and the group by keyword; it must be
        // present exactly when the summing form of the select was chosen at the start.
        if (!StringUtils.isNull(groupByClause)) {
            strSQL = new StringBuilder(strSQL).append(groupByClause).toString();
        }
        if (!StringUtils.isNull(orderClause)) {
            strSQL = new StringBuilder(strSQL).append(orderClause).toString();
        }
        Query query = entityManager.createQuery(strSQL);
        query.setParameter("accountId", accountId);
        // Same single-type filter as the summary overload.
        query.setParameter("transactionType", LoyaltyConsts.TRANS_TYPE_TICH_DIEM);
        query.setParameter("paymentByPoint", BigDecimal.valueOf(LoyaltyConsts.LOYALTY_TRANSACTION_NOT_PAYMENT_BY_POINT));
        if (!StringUtils.isNull(invoiceCode)) {
            query.setParameter("invoiceCode", invoiceCode);
        }
        if (locationId > 0) {
            query.setParameter("locationId", locationId);
        }
        if (customerCategoryId > 0) {
            query.setParameter("customerCategoryId", customerCategoryId);
            query.setParameter("keywordTreePath", new StringBuilder("%,").append(customerCategoryId).append(",%").toString());
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            query.setParameter("customerId", customerId);
        }
        if (fromDate != null) {
            query.setParameter("fromDate", fromDate);
        }
        if (toDate != null) {
            query.setParameter("toDate", toDate);
        }
        query.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_INACTIVE);
        // Zero-based paging: firstResult is currentPage times itemsPerPage, e.g. page 1 of 50
        // starts at row 50.
        if (itemsPerPage > 0) {
            query.setMaxResults(itemsPerPage);
            query.setFirstResult(currentPage * itemsPerPage);
        }
        List<Object[]> list = query.getResultList();
        List<LoyaltyTransactionDTO> listInvoices = new ArrayList<LoyaltyTransactionDTO>();
        if (list != null && !list.isEmpty()) {
            int n = list.size();
            for (int i = 0; i < n; i++) {
                Object[] arr = list.get(i);
                // Rows with a null transaction code are skipped.
                if (arr[0] != null) {
                    LoyaltyTransactionDTO loyaltyDto = new LoyaltyTransactionDTO();
                    loyaltyDto.setTransactionCode((String) arr[0]);
                    loyaltyDto.setTransactionName((String) arr[1]);
                    loyaltyDto.setTransactionDate((Date) arr[2]);
                    loyaltyDto.setCustomerId((BigInteger) arr[3]);
                    loyaltyDto.setCustomerCode((String) arr[4]);
                    loyaltyDto.setCustomerName((String) arr[5]);
                    loyaltyDto.setAmount((BigDecimal) arr[6]);
                    loyaltyDto.setPaymentByPoint((BigDecimal) arr[7]); // pay by point
                    loyaltyDto.setLocationId((Long) arr[8]);
                    loyaltyDto.setLocationName((String) arr[9]);
                    listInvoices.add(loyaltyDto);
                }
            }
            return listInvoices;
        }
        return listInvoices;
    }

    /**
     * Same count and totals as the first getLoyaltyTransaction overload, with the same filters and
     * the same rule that groupByClause is a column expression placed inside count(distinct ...).
     * location_name is not selected, but positions 6 and 7 still hold the two sums.
     */
    @SuppressWarnings("unchecked")
    @Override
    public LoyaltyTransactionDTO getLoyaltyTransactionByAccountId(long accountId, long locationId, String invoiceCode, long customerCategoryId, BigInteger customerId, Date fromDate, Date toDate,
            String groupByClause) {
        String strSQL = new StringBuilder("select count(distinct ").append(groupByClause).append("), l.transaction_name, l.transaction_date, l.customer_id, l.customer_code, l.customer_name,")
                .append(" sum(l.amount), sum(l.loyalty_point)").append(" from tbl_loyalty_transactions as l left join tbl_customer_categories as c on (l.customer_category_id = c.customer_category_id)")
                .append(" where l.account_id =:accountId and l.transaction_type IN (:transactionType) and l.loyalty_point !=:loyaltyPoint").toString();
        if (locationId > 0) {
            strSQL = new StringBuilder(strSQL).append(" and l.location_id =:locationId").toString();
        }
        if (customerCategoryId > 0) {
            strSQL = new StringBuilder(strSQL).append(" and (l.customer_category_id =:customerCategoryId or (concat(',',c.tree_path,',') LIKE :keywordTreePath))").toString();
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            strSQL = new StringBuilder(strSQL).append(" and l.customer_id =:customerId").toString();
        }
        if (!StringUtils.isNull(invoiceCode)) {
            strSQL = new StringBuilder(strSQL).append(" and l.transaction_code =:invoiceCode").toString();
        }
        if (fromDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transaction_date >=:fromDate").toString();
        }
        if (toDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transaction_date <=:toDate").toString();
        }
        strSQL = new StringBuilder(strSQL).append(" and l.disp_status !=:dispStatus").toString();
        // A native query, so column names follow the table, not the entity.
        Query queryTrans = entityManager.createNativeQuery(strSQL);
        queryTrans.setParameter("accountId", accountId);
        if (locationId > 0) {
            queryTrans.setParameter("locationId", locationId);
        }
        List<String> lstTransType = new ArrayList<String>();
        lstTransType.add(LoyaltyConsts.TRANS_TYPE_TICH_DIEM);
        lstTransType.add(LoyaltyConsts.TRANS_TYPE_TICH_DIEM_DAU_KY);
        queryTrans.setParameter("transactionType", lstTransType);
        if (!StringUtils.isNull(invoiceCode)) {
            queryTrans.setParameter("invoiceCode", invoiceCode);
        }
        if (customerCategoryId > 0) {
            queryTrans.setParameter("customerCategoryId", customerCategoryId);
            queryTrans.setParameter("keywordTreePath", new StringBuilder("%,").append(customerCategoryId).append(",%").toString());
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            queryTrans.setParameter("customerId", customerId);
        }
        if (fromDate != null) {
            queryTrans.setParameter("fromDate", fromDate);
        }
        if (toDate != null) {
            queryTrans.setParameter("toDate", toDate);
        }
        queryTrans.setParameter("loyaltyPoint", LoyaltyConsts.LOYALTY_TRANSACTION_NOT_LOYALTY_POINT);
        queryTrans.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_INACTIVE);
        List<Object[]> list = queryTrans.getResultList();
        LoyaltyTransactionDTO productTransaction = null;
        if (list != null && !list.isEmpty()) {
            int n = list.size();
            for (int i = 0; i < n; i++) {
                Object[] arr = list.get(i);
                if (arr[0] != null) {
                    // The count is cast from BigInteger, as for the other native summary queries.
                    long count = ((BigInteger) arr[0]).longValue();
                    if (count > 0) {
                        productTransaction = new LoyaltyTransactionDTO();
                        productTransaction.setNumOfLoyaltyTransaction(count);
                        productTransaction.setAmount((BigDecimal) arr[6]);
                        productTransaction.setLoyaltyPoint((BigDecimal) arr[7]);
                    }
                }
            }
            return productTransaction;
        }
        return productTransaction;
    }

    /**
     * Same filters as the paged getLoyaltyTransaction overload, but the select lists location
     * before customer, so the positions differ: location id 3, location name 4, customer id 5,
     * customer code 6, customer name 7, summed amount 8, summed points 9. Any change to the select
     * must keep the mapping indices below aligned.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<LoyaltyTransactionDTO> getLoyaltyTransactionByAccountId(long accountId, long locationId, String invoiceCode, long customerCategoryId, BigInteger customerId, Date fromDate, Date toDate,
            String groupByClause, String orderClause, int currentPage, int itemsPerPage) {
        String strSQL = "select l.transactionCode, l.transactionName, l.transactionDate, l.locationId, l.locationName, l.customerId, l.customerCode, l.customerName, sum(l.amount), "
                + "sum(l.loyaltyPoint) from LoyaltyTransaction as l left join CustomerCategory as c on (l.customerCategoryId = c.customerCategoryId) where l.accountId =:accountId and "
                + "l.transactionType IN (:transactionType) and l.loyaltyPoint !=:loyaltyPoint";
        if (locationId > 0) {
            strSQL = new StringBuilder(strSQL).append(" and l.locationId =:locationId").toString();
        }
        if (customerCategoryId > 0) {
            strSQL = new StringBuilder(strSQL).append(" and (l.customerCategoryId =:customerCategoryId or (concat(',',c.treePath,',') LIKE :keywordTreePath))").toString();
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            strSQL = new StringBuilder(strSQL).append(" and l.customerId =:customerId").toString();
        }
        if (!StringUtils.isNull(invoiceCode)) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionCode =:invoiceCode").toString();
        }
        if (fromDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionDate >=:fromDate").toString();
        }
        if (toDate != null) {
            strSQL = new StringBuilder(strSQL).append(" and l.transactionDate <=:toDate").toString();
        }
        strSQL = new StringBuilder(strSQL).append(" and l.dispStatus !=:dispStatus").toString();
        // groupByClause and orderClause are appended verbatim and need their own leading space and
        // keyword.
        if (!StringUtils.isNull(groupByClause)) {
            strSQL = new StringBuilder(strSQL).append(groupByClause).toString();
        }
        if (!StringUtils.isNull(orderClause)) {
            strSQL = new StringBuilder(strSQL).append(orderClause).toString();
        }
        Query query = entityManager.createQuery(strSQL);
        query.setParameter("accountId", accountId);
        if (locationId > 0) {
            query.setParameter("locationId", locationId);
        }
        List<String> lstTransType = new ArrayList<String>();
        lstTransType.add(LoyaltyConsts.TRANS_TYPE_TICH_DIEM);
        lstTransType.add(LoyaltyConsts.TRANS_TYPE_TICH_DIEM_DAU_KY);
        query.setParameter("transactionType", lstTransType);
        if (!StringUtils.isNull(invoiceCode)) {
            query.setParameter("invoiceCode", invoiceCode);
        }
        if (customerCategoryId > 0) {
            query.setParameter("customerCategoryId", customerCategoryId);
            query.setParameter("keywordTreePath", new StringBuilder("%,").append(customerCategoryId).append(",%").toString());
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            query.setParameter("customerId", customerId);
        }
        if (fromDate != null) {
            query.setParameter("fromDate", fromDate);
        }
        if (toDate != null) {
            query.setParameter("toDate", toDate);
        }
        query.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_INACTIVE);
        query.setParameter("loyaltyPoint", BigDecimal.valueOf(LoyaltyConsts.LOYALTY_TRANSACTION_NOT_LOYALTY_POINT));
        // Zero-based paging, active only for a positive itemsPerPage.
        if (itemsPerPage > 0) {
            query.setMaxResults(itemsPerPage);
            query.setFirstResult(currentPage * itemsPerPage);
        }
        List<Object[]> list = query.getResultList();
        List<LoyaltyTransactionDTO> listInvoices = new ArrayList<LoyaltyTransactionDTO>();
        if (list != null && !list.isEmpty()) {
            int n = list.size();
            for (int i = 0; i < n; i++) {
                Object[] arr = list.get(i);
                if (arr[0] != null) {
                    LoyaltyTransactionDTO loyaltyDto = new LoyaltyTransactionDTO();
                    loyaltyDto.setTransactionCode((String) arr[0]);
                    loyaltyDto.setTransactionName((String) arr[1]);
                    loyaltyDto.setTransactionDate((Date) arr[2]);
                    // Note the shifted positions: location fields come before customer fields in
                    // this select.
                    loyaltyDto.setLocationId((Long) arr[3]);
                    loyaltyDto.setLocationName((String) arr[4]);
                    loyaltyDto.setCustomerId((BigInteger) arr[5]);
                    loyaltyDto.setCustomerCode((String) arr[6]);
                    loyaltyDto.setCustomerName((String) arr[7]);
                    loyaltyDto.setAmount((BigDecimal) arr[8]);
                    loyaltyDto.setLoyaltyPoint((BigDecimal) arr[9]);
                    listInvoices.add(loyaltyDto);
                }
            }
            return listInvoices;
        }
        return listInvoices;
    }

    /**
     * Counts the distinct customers holding a non-zero balance in tbl_loyalty_balances and sums
     * their points, with a native query. Only balances whose customer row has disp_status "1"
     * qualify; because that test sits in the where clause, balance rows without a matching
     * customer drop out despite the left join. Returns null when the count is zero.
     */
    @SuppressWarnings("unchecked")
    @Override
    public LoyaltyBalancesDTO getLoyaltyBalances(long accountId, String keyword, long customerCategoryId, BigInteger customerId, String groupByClause) {
        StringBuilder strSQL = new StringBuilder();
        strSQL.append("select count(distinct l.customer_id), c.customer_code, c.customer_full_name, c.contact_phone, c.email, c.address, c.customer_category_id, sum(l.loyalty_point)");
        strSQL.append(" from tbl_loyalty_balances as l left join tbl_customers as c on l.customer_id = c.customer_id");
        // The category join is added only together with the category filter, because the cc alias
        // appears only in that filter; both blocks test the same condition.
        if (customerCategoryId > 0) {
            strSQL.append(" left join tbl_customer_categories as cc on c.customer_category_id = cc.customer_category_id");
        }
        strSQL.append(" where l.account_id =:accountId and l.loyalty_point !=:loyaltyPoint and c.disp_status =:customerStatus");
        if (customerCategoryId > 0) {
            strSQL.append(" and (cc.customer_category_id =:customerCategoryId or (concat(',',cc.tree_path,',') LIKE :keywordTreePath))");
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            strSQL.append(" and l.customer_id =:customerId");
        }
        if (!StringUtils.isNull(keyword)) {
            // One keyword is compared for exact equality against contact phone, mobile and email;
            // the single named parameter fills all three places, so a match on any one keeps the
            // row.
            strSQL.append(" and (c.contact_phone =:keyword or c.mobile =:keyword or c.email =:keyword)");
        }
        strSQL.append(" and l.disp_status !=:dispStatus");
        Query queryTrans = entityManager.createNativeQuery(strSQL.toString());
        queryTrans.setParameter("accountId", accountId);
        queryTrans.setParameter("customerStatus", "1");
        // Binding zero here is what excludes empty balances through the != test in the where
        // clause.
        queryTrans.setParameter("loyaltyPoint", BigDecimal.valueOf(0.0));
        if (!StringUtils.isNull(keyword)) {
            queryTrans.setParameter("keyword", keyword);
        }
        if (customerCategoryId > 0) {
            queryTrans.setParameter("customerCategoryId", customerCategoryId);
            queryTrans.setParameter("keywordTreePath", new StringBuilder("%,").append(customerCategoryId).append(",%").toString());
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            queryTrans.setParameter("customerId", customerId);
        }
        queryTrans.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_INACTIVE);
        List<Object[]> list = queryTrans.getResultList();
        LoyaltyBalancesDTO loyaltyBalances = null;
        if (list != null && !list.isEmpty()) {
            int n = list.size();
            for (int i = 0; i < n; i++) {
                Object[] arr = list.get(i);
                if (arr[0] != null) {
                    // count(distinct l.customer_id) counts each customer once even when several
                    // balance rows share that customer; the cast expects a BigInteger from the
                    // native driver.
                    long count = ((BigInteger) arr[0]).longValue();
                    if (count > 0) {
                        loyaltyBalances = new LoyaltyBalancesDTO();
                        loyaltyBalances.setNumOfLoyaltyBalances(count);
                        // arr[7] is sum(l.loyalty_point) over all matching balance rows.
                        loyaltyBalances.setLoyaltyPoint((BigDecimal) arr[7]);
                    }
                }
            }
            return loyaltyBalances;
        }
        return loyaltyBalances;
    }

    /**
     * Lists balance rows filtered like the count overload. groupByClause and orderClause are
     * appended verbatim after the last condition and need leading spaces and keywords; with "
     * group by l.customer_id" each customer yields one row whose points are summed across that
     * customer's balance rows. Paging follows the zero-based rule of the other list methods.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<LoyaltyBalancesDTO> getLoyaltyBalances(long accountId, String keyword, long customerCategoryId, BigInteger customerId, String groupByClause, String orderClause, int currentPage,
            int itemsPerPage) {
        StringBuilder strSQL = new StringBuilder();
        // Positions read below: customer id 0, code 1, full name 2, contact phone 3, email 4,
        // address 5, category id 6, summed points 7, location id 8.
        strSQL.append("select l.customer_id, c.customer_code, c.customer_full_name, c.contact_phone, c.email, c.address, c.customer_category_id, sum(l.loyalty_point), l.location_id");
        strSQL.append(" from tbl_loyalty_balances as l left join tbl_customers as c on l.customer_id = c.customer_id");
        if (customerCategoryId > 0) {
            strSQL.append(" left join tbl_customer_categories as cc on c.customer_category_id = cc.customer_category_id");
        }
        strSQL.append(" where l.account_id =:accountId and l.loyalty_point !=:loyaltyPoint and c.disp_status =:customerStatus");
        if (customerCategoryId > 0) {
            strSQL.append(" and (cc.customer_category_id =:customerCategoryId or (concat(',',cc.tree_path,',') LIKE :keywordTreePath))");
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            strSQL.append(" and l.customer_id =:customerId");
        }
        if (!StringUtils.isNull(keyword)) {
            strSQL.append(" and (c.contact_phone =:keyword or c.mobile =:keyword or c.email =:keyword)");
        }
        strSQL.append(" and l.disp_status !=:dispStatus");
        if (!StringUtils.isNull(groupByClause)) {
            strSQL.append(groupByClause);
        }
        if (!StringUtils.isNull(orderClause)) {
            strSQL.append(orderClause);
        }
        // Writes the assembled SQL to standard output on every call.
        System.out.println(strSQL.toString());
        Query query = entityManager.createNativeQuery(strSQL.toString());
        query.setParameter("accountId", accountId);

        if (!StringUtils.isNull(keyword)) {
            query.setParameter("keyword", keyword);
        }
        if (customerCategoryId > 0) {
            query.setParameter("customerCategoryId", customerCategoryId);
            query.setParameter("keywordTreePath", new StringBuilder("%,").append(customerCategoryId).append(",%").toString());
        }
        if (BigInteger.ZERO.compareTo(customerId) == -1) {
            query.setParameter("customerId", customerId);
        }
        // Same bindings as the count overload: customer status "1" and a zero balance bound to the
        // != test.
        query.setParameter("customerStatus", "1");
        query.setParameter("loyaltyPoint", BigDecimal.valueOf(0.0));
        query.setParameter("dispStatus", LoyaltyConsts.LOYALTY_DISP_STATUS_INACTIVE);
        // itemsPerPage of zero or less returns all rows; otherwise currentPage is zero-based.
        if (itemsPerPage > 0) {
            query.setMaxResults(itemsPerPage);
            query.setFirstResult(currentPage * itemsPerPage);
        }
        List<Object[]> list = query.getResultList();
        List<LoyaltyBalancesDTO> listLoyaltyBalances = new ArrayList<LoyaltyBalancesDTO>();
        if (list != null && !list.isEmpty()) {
            int n = list.size();
            for (int i = 0; i < n; i++) {
                Object[] arr = list.get(i);
                // Rows with a null customer id are skipped.
                if (arr[0] != null) {
                    LoyaltyBalancesDTO loyaltyDto = new LoyaltyBalancesDTO();
                    loyaltyDto.setCustomerId((BigInteger) arr[0]);
                    loyaltyDto.setCustomerCode((String) arr[1]);
                    loyaltyDto.setCustomerName((String) arr[2]);
                    loyaltyDto.setContactPhone((String) arr[3]);
                    loyaltyDto.setEmail((String) arr[4]);
                    loyaltyDto.setAddress((String) arr[5]);
                    loyaltyDto.setLoyaltyPoint((BigDecimal) arr[7]);
                    // The cast expects location_id as a BigInteger from the native driver and
                    // narrows it to long; another type would raise ClassCastException.
                    loyaltyDto.setLocationId(((BigInteger) arr[8]).longValue());
                    listLoyaltyBalances.add(loyaltyDto);
                }
            }
            return listLoyaltyBalances;
        }
        return listLoyaltyBalances;
    }
}
