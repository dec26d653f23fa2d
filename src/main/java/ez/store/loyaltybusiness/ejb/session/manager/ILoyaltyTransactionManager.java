package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyTransaction;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

public interface ILoyaltyTransactionManager extends IBaseLoyaltyManager {

    /**
     * firstResult and maxResults page the result; column is passed as a separate string.
     */
    public abstract List<LoyaltyTransaction> searchLoyaltyTransaction(Long accountId, Long fromAccountId, Long programId, String transType, BigInteger points, Long transObjId, Date fromDate, Date toDate,
            String column, int firstResult, int maxResults);

    /**
     * Takes the parts of the code (prefix, type, delimeter) together with the account and program
     * ids.
     */
    public abstract String getNextTransferCode(String prefix, String type, String delimeter, Long accountId, Long programId);

}
