/*
 * Remote stateless facade for loyalty event insert, read, update, delete and keyword search. Each
 * call is forwarded through a fresh lookup of the event manager, and its result is returned
 * unchanged.
 */
package ez.store.loyaltybusiness.ejb.session.service.bean;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyEvent;
import ez.store.loyaltybusiness.ejb.session.manager.ILoyaltyEventManager;
import ez.store.loyaltybusiness.ejb.session.manager.bean.LoyaltyEventManagerBean;
import ez.store.loyaltybusiness.ejb.session.service.ILoyaltyEventService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Remote(ILoyaltyEventService.class)
public class LoyaltyEventServiceBean extends BaseLoyaltyServiceBean implements ILoyaltyEventService {

    private ILoyaltyEventManager getManager() {
        return (ILoyaltyEventManager) getManagerBean(LoyaltyEventManagerBean.class);
    }

    @Override 
    public LoyaltyEvent insert(LoyaltyEvent bean) {
        return getManager().insert(bean);
    }

    @Override
    public LoyaltyEvent getLoyaltyEventById(Long loyaltyEventId) {
        return getManager().getLoyaltyEventById(loyaltyEventId);
    }

    /**
     * The id and the bean are passed separately, and the int from the manager is returned as is.
     */
    @Override
    public int update(Long loyaltyEventId, LoyaltyEvent bean) {
        return getManager().update(loyaltyEventId, bean);
    }
    
    @Override
    public int deleteLoyaltyEvent(Long loyaltyEventId) {
        return getManager().deleteLoyaltyEvent(loyaltyEventId);
    }

    /**
     * keyword and orderClause reach the manager untouched, with no null or empty handling in this
     * class.
     */
    @Override
    public List<LoyaltyEvent> searchLoyaltyEvent(Long accountId, String keyword, String orderClause) {
        return getManager().searchLoyaltyEvent(accountId, keyword, orderClause);
    }
   
}
