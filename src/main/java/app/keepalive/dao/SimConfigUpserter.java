package app.keepalive.dao;

import android.database.sqlite.SQLiteConstraintException;

import app.ralrolia.keepsimalive.data.KeepaliveDatabase_Impl;

/**
 * Tries to insert the SIM's configuration. If the insert fails with a key conflict, it updates the
 * existing row with the same entity instead.
 */
public final class SimConfigUpserter extends F2.i_2 implements L2.e_2 {
    public final ScheduleRepository repository;
    public final SimConfig simConfig;

    public SimConfigUpserter(ScheduleRepository repository, SimConfig simConfig, D2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simConfig = simConfig;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        V2.x_2 coroutineScope = (V2.x_2) obj;
        return ((SimConfigUpserter) f((D2.d_2) obj2, coroutineScope)).j(z2.n_2.a);
    }

    @Override
    public final D2.d_2 f(D2.d_2 continuation, Object obj) {
        return new SimConfigUpserter(this.repository, this.simConfig, continuation);
    }

    @Override
    public final Object j(Object obj) {
        i0.h_2.z(obj);
        SimConfigDao simConfigDao = this.repository.simConfigDao;
        SimConfigEntity entity = this.simConfig.toEntity();
        G1.t_2 roomDatabase = (KeepaliveDatabase_Impl) simConfigDao.__db;
        roomDatabase.b();
        roomDatabase.c();
        try {
            H.u_2 upsertAdapter = (H.u_2) simConfigDao.__upsertAdapterOfSimConfigEntity;
            try {
                ((a2.b_2) upsertAdapter.e).i(entity);
            } catch (SQLiteConstraintException e) {
                String message = e.getMessage();
                // A constraint error with no message cannot be classified, so it is rethrown
                // rather than treated as a conflict.
                if (message == null) {
                    throw e;
                }
                // Only a unique/primary key conflict falls back to updating the existing row
                if (!U2.m_2.f0(message, "unique", true) && !U2.m_2.f0(message, "2067", false)
                        && !U2.m_2.f0(message, "1555", false)) {
                    throw e;
                }
                a2.r_2 updateAdapter = (a2.r_2) upsertAdapter.d;
                // The statement is released in finally, even if the fallback update throws.
                L1.j statement = updateAdapter.a();
                try {
                    updateAdapter.h(statement, entity);
                    statement.b();
                } finally {
                    updateAdapter.f(statement);
                }
            }
            // Reached both after a successful insert and after the fallback update. A rethrown
            // exception skips it but still runs the finally below.
            roomDatabase.n();
        } finally {
            roomDatabase.j();
        }
        return z2.n_2.a;
    }
}
