/*
 * Runnable that deletes a batch of sent events from the events table of the normal or private
 * database and keeps the store's cached event count in step. It holds the EventStore monitor for
 * the whole delete, so it runs one at a time with other tasks that lock the store. It then clears
 * the passed list when asked.
 */
package app.event.store;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;
import java.util.List;

public class CardPage implements Runnable {
    public final boolean clearEvents;
    public final EventStore store;
    public final boolean usePrivate;
    public final List events;

    public CardPage(EventStore paramEventStore, List paramList, boolean paramBoolean1, boolean paramBoolean2) {
        this.store = paramEventStore;
        this.events = paramList;
        this.usePrivate = paramBoolean1;
        this.clearEvents = paramBoolean2;
    }

    @Override
    public void run() {
      synchronized(this.store){
        // With an empty list, no database work is done, though the list may still be cleared
        // below.
        if(this.events.size() != 0){
          // Builds "event_id in (id1,id2,...)" for the delete statement
          StringBuilder whereClause = new StringBuilder(this.events.size() * 3);
          whereClause.append("event_id in (");
          int i=0;
          int size=this.events.size();
          Iterator rows = this.events.iterator();
          while (rows.hasNext()) {
            EventRow localEventRow = (EventRow)rows.next();
            whereClause.append(localEventRow.eventId);
            // Commas go only between ids, so ids 4, 7 and 9 give event_id in (4,7,9).
            if (i != size - 1) {
              whereClause.append(",");
            }
          
            i+=1;
          }
          whereClause.append(")");
          SQLiteDatabase database = null;
          try{
            DbHelper target;
            if (!usePrivate) {
              target = store.database;
            } else {
              target = store.privateDatabase;
            }
            database = target.getWritableDatabase();
            database.beginTransaction();
            // delete returns the number of removed rows, and that number is subtracted from the
            // cached eventCount.
            i = database.delete("events", whereClause.toString(), null);
            EventStore store=this.store;
            store.eventCount = (store.eventCount - i);
            database.setTransactionSuccessful();
            store.countEvents();
          }catch(Throwable ignored){
            // failures are dropped; the transaction is still closed below
          }finally{
            if(database != null){
              try{
                database.endTransaction();
              }catch(Throwable ignored){
              }
            }
          }
        }
      }
      // The list is cleared outside the lock, even when the delete failed.
      if (clearEvents) {
        this.events.clear();
      }
    }
    
}
