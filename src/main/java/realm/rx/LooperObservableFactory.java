package realm.rx;

import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.realm.B_2;
import io.realm.DynamicRealmObject;
import io.realm.J0_2;
import io.realm.L0_2;
import io.realm.P0_2;
import io.realm.Y0_2;
import io.realm.z0_2;

import schedulers.LooperSchedulers;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Creates Rx Observables and Flowables for Realm objects, subscribed and unsubscribed on the
 * scheduler of the calling thread's Looper.
 */
public class LooperObservableFactory implements ObservableFactory {

    /**
     * LATEST keeps only the newest pending item when downstream is slow; older undelivered items
     * are dropped.
     */
    private static final BackpressureStrategy backpressureStrategy = BackpressureStrategy.LATEST;

    // Per-thread identity caches.
    private ThreadLocal<IdentityCache<Y0_2>> collectionCaches = new ThreadLocal<IdentityCache<Y0_2>>() {
        @Override
        protected IdentityCache<Y0_2> initialValue() {
            return new IdentityCache<Y0_2>();
        }
    };
    private ThreadLocal<IdentityCache<L0_2>> listCaches = new ThreadLocal<IdentityCache<L0_2>>() {
        @Override
        protected IdentityCache<L0_2> initialValue() {
            return new IdentityCache<L0_2>();
        }
    };
    private ThreadLocal<IdentityCache<P0_2>> modelCaches = new ThreadLocal<IdentityCache<P0_2>>() {
        @Override
        protected IdentityCache<P0_2> initialValue() {
            return new IdentityCache<P0_2>();
        }
    };

    /**
     * Keys are compared with ==, so two equal but distinct instances get separate entries.
     */
    private static class IdentityCache<K> {
        // Map that compares keys by identity instead of equality.
        private final Map<K, Integer> identityMap = new IdentityHashMap<>();
    }

    private final boolean emitInitial;

    public LooperObservableFactory(boolean emitInitial) {
        this.emitInitial = emitInitial;
    }

    /**
     * Throws on any thread without a Looper. Callers invoke it only after their short-circuit
     * checks, so the short-circuit path works on any thread.
     */
    private Scheduler looperScheduler() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("No looper found");
        }
        // The scheduler is bound to the Looper of the thread calling the factory, not the thread
        // that later subscribes.
        return LooperSchedulers.from(looper);
    }


    @Override
    public Observable<ObjectChange<DynamicRealmObject>> observeDynamicObject(final B_2 realm, final DynamicRealmObject object) {

        // Short-circuit: emit the object as it is, with no change set.
        if (realm.f0()) {
            return Observable.just(new ObjectChange<DynamicRealmObject>(object, null));
        }

        final J0_2 configuration = realm.X();

        Scheduler scheduler = looperScheduler();
        // Subscribing and disposing both run on that Looper, so setup and teardown happen on the
        // same thread.
        return Observable.create(new ObservableOnSubscribe<ObjectChange<DynamicRealmObject>>() {
        }).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public <E extends P0_2> Observable<ObjectChange<E>> observeObject(z0_2 realm, E object) {

        // Short-circuit: emit the object as it is, with no change set.
        if (realm.f0()) {
            return Observable.just(new ObjectChange<E>(object, null));
        }

        final J0_2 configuration = realm.X();

        Scheduler scheduler = looperScheduler();

        return Observable.create(new ObservableOnSubscribe<ObjectChange<E>>() {
        }).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public <E extends P0_2> Flowable<E> flowableObject(final z0_2 realm, final E object) {
        // Short-circuit: emit the object as it is.
        if (realm.f0()) {
            return Flowable.just(object);
        }

        final J0_2 configuration = realm.X();
        final Scheduler scheduler = looperScheduler();

        // Backpressure is handled by the shared LATEST strategy.
        return Flowable.create(new FlowableOnSubscribe<E>() {
        }, backpressureStrategy).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public Flowable<DynamicRealmObject> flowableDynamicObject(final B_2 realm, final DynamicRealmObject object) {
        // Short-circuit: emit the object as it is.
        if (realm.f0()) {
            return Flowable.just(object);
        }

        final J0_2 configuration = realm.X();

        Scheduler scheduler = looperScheduler();

        return Flowable.create(new FlowableOnSubscribe<DynamicRealmObject>() {
        }, backpressureStrategy).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public boolean equals(Object o) {
        // Instances compare equal whatever emitInitial holds. This matches the constant hashCode
        // below.
        return (o instanceof LooperObservableFactory);
    }

    @Override
    public int hashCode() {
        // Constant, consistent with equals treating every instance as equal.
        return 37;
    }

}
