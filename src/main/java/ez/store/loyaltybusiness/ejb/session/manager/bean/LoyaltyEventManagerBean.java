/*
 * Stateless service that inserts, finds, updates, deletes and searches the loyalty events of an
 * account. Search hides events whose dispStatus is "9". When no ordering is given, results sort by
 * eventName, and a keyword is matched anywhere within the event name.
 */
package ez.store.loyaltybusiness.ejb.session.manager.bean;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyEvent;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyEventManager;
import ez.utils.string.StringUtils;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Stateless
@Local(ILoyaltyEventManager.class)
public class LoyaltyEventManagerBean extends BaseLoyaltyManagerBean implements ILoyaltyEventManager {

    /**
     * Passes the bean to the inherited persist helper and returns the same instance.
     */
    @Override
    public LoyaltyEvent insert(final LoyaltyEvent bean) {

        persist(bean);
        return bean;

    }

    /**
     * Returns the first match, or null for an unknown id.
     */
    @Override
    public LoyaltyEvent getLoyaltyEventById(final Long loyaltyEventId) {

        String sql = "from LoyaltyEvent where (loyaltyEventId =:loyaltyEventId)";
        TypedQuery<LoyaltyEvent> query = entityManager.createQuery(sql, LoyaltyEvent.class);
        query.setParameter("loyaltyEventId", loyaltyEventId);
        List<LoyaltyEvent> list = query.getResultList();

        if (list != null && list.size() > 0) {
            return list.get(0);
        }

        return null;

    }

    /**
     * Rewrites the name, bonus points, date range, description and update stamp of the given id in
     * one bulk update. A null bean field overwrites the stored value with null, and an already
     * loaded LoyaltyEvent is not refreshed.
     */
    @Override
    public int update(final Long loyaltyEventId, final LoyaltyEvent bean) {

        String sql =
            "update LoyaltyEvent set eventName = :eventName, bonusPoint =:bonusPoint, fromDate =:fromDate, toDate =:toDate, description =:description, updDttm =:updDttm, updUser =:updUser where loyaltyEventId = :loyaltyEventId";

        Query query = entityManager.createQuery(sql);

        query.setParameter("eventName", bean.getEventName());
        query.setParameter("bonusPoint", bean.getBonusPoint());
        query.setParameter("fromDate", bean.getFromDate());
        query.setParameter("toDate", bean.getToDate());
        query.setParameter("description", bean.getDescription());
        query.setParameter("updDttm", bean.getUpdDttm());
        query.setParameter("updUser", bean.getUpdUser());
        query.setParameter("loyaltyEventId", loyaltyEventId);
        query.executeUpdate();

        return 0;

    }

    /**
     * Deletes the row itself and flushes, so database errors surface during this call.
     */
    @Override
    public int deleteLoyaltyEvent(final Long loyaltyEventId) {

        String sql = "delete from LoyaltyEvent where loyaltyEventId = :loyaltyEventId";

        Query query = entityManager.createQuery(sql);

        query.setParameter("loyaltyEventId", loyaltyEventId);
        query.executeUpdate();
        entityManager.flush();

        return 0;

    }

    /**
     * orderClause must be non-null: an empty one sorts by eventName, and any other is appended as
     * given. The keyword "sale" is bound as "%sale%" and so matches "Summer Sale Week".
     */
    @Override
    public List<LoyaltyEvent> searchLoyaltyEvent(final Long accountId, final String keyword, final String orderClause) {

        String sql = "from LoyaltyEvent where (accountId =:accountId) and (dispStatus != :dispStatus) ";

        if (!StringUtils.isNull(keyword)) {
            sql += " and ((eventName LIKE :keyword)) ";
        }
        if (orderClause.isEmpty()) {
            sql += "order by eventName";
        } else {
            sql += orderClause;
        }

        TypedQuery<LoyaltyEvent> query = entityManager.createQuery(sql, LoyaltyEvent.class);

        query.setParameter("accountId", accountId);
        query.setParameter("dispStatus", "9");

        if (!StringUtils.isNull(keyword)) {
            query.setParameter("keyword", new StringBuilder("%").append(keyword).append("%").toString());
        }

        return query.getResultList();

    }

}
