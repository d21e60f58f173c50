package app.keepalive.editor;

import Q.T0_2;

/** Sets the second flag to false when the first flag is no longer true. */
public final
class ResetFlagEffect extends F2.i_2 implements L2.e_2 {
        public final Q.Z_2 activeState;
        public final Q.Z_2 flagState;

        public ResetFlagEffect(Q.Z_2 activeState,
                               Q.Z_2 flagState,
                               D2.d_2 continuation) {
                super(2, continuation);
                this.activeState = activeState;
                this.flagState = flagState;
        }

        @Override
        public final Object e(Object obj, Object o_) {
                V2.x_2 scope = (V2.x_2) obj;
                ResetFlagEffect effect = (ResetFlagEffect) this.f((D2.d_2) o_, scope);
                z2.n_2 a = z2.n_2.a;
                effect.j(a);
                return a;
        }

        @Override
        public final D2.d_2 f(D2.d_2 continuation, Object value) {
                return new ResetFlagEffect(this.activeState, this.flagState, continuation);
        }

        @Override
        public final Object j(Object obj) {
                i0.h_2.z(obj);
                T0_2 active = this.activeState;
                float spacing = MessageFormatter.spacing;
                // Writes only false. While activeState is true the flag keeps whatever value it
                // has. Once activeState turns false, each run clears the flag.
                if (!(Boolean) active.getValue()) {
                        Boolean off = Boolean.FALSE;
                        flagState.setValue(off);
                }

                return z2.n_2.a;
        }
}
