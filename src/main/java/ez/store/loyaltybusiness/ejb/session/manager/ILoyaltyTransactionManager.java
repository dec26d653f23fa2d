package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyTransaction;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

public interface ILoyaltyTransactionManager extends IBaseLoyaltyManager {

    /**
     * currentPage and itemsPerPage page the result; orderClause is passed as a separate string.
     */
    public abstract List<LoyaltyTransaction> searchLoyaltyTransaction(Long accountId, Long locationId, Long refTransactionId, String refTransactionCode, BigInteger customerId, Long customerCategoryId, Date fromDate, Date toDate,
            String orderClause, int currentPage, int itemsPerPage);

    /**
     * Takes the parts of the code (transactionType, transactionCode, transactionDate) together with
     * the location and user ids.
     */
    public abstract String getNextTransferCode(String transactionType, String transactionCode, String transactionDate, Long locationId, Long userId);

}
