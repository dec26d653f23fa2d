package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyEvent;

import java.util.List;

/**
 * Loyalty event operations on top of the generic base. Update and delete are keyed by the Long
 * event id, and search filters by account, name and code.
 */
public abstract interface ILoyaltyEventService extends
		IBaseLoyaltyService {
	/**
	 * insert New LoyaltyEvent
	 * 
	 * @param newLoyaltyEvent
	 * 			: new Loyalty Event
	 * @return LoyaltyEvent
	 */
	public abstract LoyaltyEvent insert(
			LoyaltyEvent newLoyaltyEvent);
	/**
	 * <p>
	 * get LoyaltyEvent by id
	 * </p>
	 * 
	 * @param eventId : Loyalty Event Id
	 * @return LoyaltyEvent
	 */
	public abstract LoyaltyEvent getLoyaltyEventById(Long eventId);
	/**
	 * <p>
	 * update Loyalty Event
	 * </p>
	 * 
	 * @param loyaltyEventId : Loyalty Event Id
	 * @param loyaltyEvent : Loyalty Event
	 * @return int
	 */
	public abstract int update(Long loyaltyEventId,
			LoyaltyEvent loyaltyEvent);
	/**
	 * <p>
	 * delete a Loyalty Event
	 * </p>
	 * 
	 * @param loyaltyEventId : Loyalty Event Id
	 * @return int 0 or 1
	 */
	public abstract int deleteLoyaltyEvent(Long loyaltyEventId);
	/**
	 * <p>
	 * search List Loyalty Event by other condition
	 * </p>
	 * 
	 * @param accountId : Account Id
	 * @param keyword : Loyalty event name
	 * @param orderClause : order by clause
	 * @return List Loyalty Event
	 */
	public abstract List<LoyaltyEvent> searchLoyaltyEvent(
			Long accountId, String keyword,
			String orderClause);
}
