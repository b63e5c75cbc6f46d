/*
 * Tries cache keys in order until one leads to a started fetch. For each key in q, a gz built from
 * the key and r.n is resolved to a File through r.h. A non-null File yields a list of u31 loaders,
 * which are tried in turn until one gives t31 data that passes the r.c check; that data's fetcher
 * is then started with this object as its callback.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class fz implements pz, mz {
    public final List q;
    public File y;
    public final oz s;
    public qs0 u;
    public int w;
    public volatile t31 x;
    public final c10 r;
    /**
     * Starts at -1 so that the first increment in a() selects key 0.
     */
    public int t = -1;
    public List v;

    public fz(List cacheKeys, c10 helper, oz callback) {
        this.q = cacheKeys;
        this.r = helper;
        this.s = callback;
    }

    @Override
    public final boolean a() {
        while (true) {
            if (this.v != null && this.w < this.v.size()) {
                this.x = null;
                boolean started = false;

                while (!started && this.w < this.v.size()) {
                    u31 modelLoader = (u31) this.v.get(this.w++);
                    this.x = modelLoader.b(this.y, this.r.e, this.r.f, this.r.i);
                    if (this.x != null && this.r.c(this.x.c.b()) != null) {
                        started = true;
                        this.x.c.d(this.r.o, this);
                    }
                }
                // If every remaining loader fails, this returns false; the next call finds w at
                // the end of v and advances to the next key.
                return started;
            }
            this.t++;
            // Past the last key the search ends, and t stays past the end, so later calls also
            // return false.
            if (this.t >= this.q.size()) {
                return false;
            }
            qs0 signatureKey = (qs0) this.q.get(this.t);
            gz dataCacheKeyObj = new gz(signatureKey, this.r.n);
            this.y = this.r.h.a().h(dataCacheKeyObj);
            // A null File leaves v with w already at its end, so the loop simply advances t again.
            if (this.y != null) {
                this.u = signatureKey;
                this.v = this.r.c.a().f(this.y);
                this.w = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        t31 resolvedLoadData = this.x;
        if (resolvedLoadData != null) {
            resolvedLoadData.c.cancel();
        }
    }

    @Override
    public final void e(Exception exception) {
        // e and g both report the key held in u together with the fetcher of the load data that
        // was started.
        this.s.c(this.u, exception, this.x.c, 3);
    }

    @Override
    public final void g(Object obj) {
        this.s.b(this.u, obj, this.x.c, 3, this.u);
    }
}
