package app.keepalive.dao;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Writes a pending row for each listed occurrence. It then marks the occurrence base as last sent
 * and adds a history row for that base. Returns whether this work ran.
 */
public final class ScheduleSendRecords extends SuspendLambda implements Function1<Object, Object> {
   public final SendHistoryEntity request;
   public final ScheduleRepository repository;
   public final String sendTag;
   public final ArrayList occurrenceMillis;
   public final int simId;
   public final SimConfig schedule;
   public final String address;
   public final String body;
   public final long occurrenceBase;

   public ScheduleSendRecords(
      SendHistoryEntity request,
      ScheduleRepository repository,
      String sendTag,
      ArrayList occurrenceMillis,
      int simId,
      SimConfig schedule,
      String address,
      String body,
      long occurrenceBase,
      Continuation continuation) {
      super(1, continuation);
      this.request = request;
      this.repository = repository;
      this.sendTag = sendTag;
      this.occurrenceMillis = occurrenceMillis;
      this.simId = simId;
      this.schedule = schedule;
      this.address = address;
      this.body = body;
      this.occurrenceBase = occurrenceBase;
   }

   @Override
   public final Object invoke(Object completion) {
      Continuation continuation = (Continuation)completion;
      ScheduleSendRecords scheduleSendRecords = new ScheduleSendRecords(
         this.request,
         this.repository,
         this.sendTag,
         this.occurrenceMillis,
         this.simId,
         this.schedule,
         this.address,
         this.body,
         this.occurrenceBase,
         continuation
      );
      return scheduleSendRecords.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      ResultKt.throwOnFailure(obj);
      // With no request there is no skip marker to store, so the records are always written.
      boolean markerWon = true;
      String sendTag = this.sendTag;
      // With a request, the records are only written if the skip marker was stored for exactly one row
      if (this.request != null
         && this.repository
            .sendHistoryDao
            .updateFinished(
               this.request.sendId,
               "SKIPPED",
               (Long)null,
               sendTag,
               this.request.retryCount,
               this.request.firstAttemptAtMillis
            )
            != 1) {
         // Any other count, zero included, leaves everything below unwritten and makes the task
         // return false.
         markerWon = false;
      }

      if (markerWon) {
         Iterator it$iterator = this.occurrenceMillis.iterator();

         while (it$iterator.hasNext()) {
            long occurrence = ((Number)it$iterator.next()).longValue();
            SendHistoryDao sendHistoryDao = this.repository.sendHistoryDao;
            int simIdx = this.simId;
            SimConfig cfg = this.schedule;
            // Each pending row stores its own following occurrence, which is computed from the
            // schedule and that occurrence.
            long next = ScheduleRepository.nextOccurrenceMillis(this.repository, cfg, occurrence);
            sendHistoryDao.tryInsertPending(simIdx, occurrence, next, sendTag, this.address, this.body);
         }

         // This still runs when the occurrence list is empty. Last sent moves to the base, not to
         // the last listed occurrence.
         long occBase = this.occurrenceBase;
         this.repository.simConfigDao.setNextSendAt(this.simId, new Long(occBase));
         SendHistoryDao historyDao = this.repository.sendHistoryDao;
         long nextBase = ScheduleRepository.nextOccurrenceMillis(this.repository, this.schedule, occBase);
         historyDao.insert(this.simId, occBase, nextBase, this.address, this.body);
      }

      return markerWon;
   }
}
