/*
 * Wraps Realm objects in RxJava Observables and Flowables. A frozen realm gets a stream that emits
 * the object once, with no change set, and completes. Otherwise the calling thread must have a
 * Looper, and a scheduler built from that Looper drives both subscription and disposal. On
 * subscribe, the stream emits the current object once if emitInitial is set; these subscribe
 * blocks call neither onComplete nor onError. Per-thread identity caches come from ThreadLocals,
 * and any two factories compare equal.
 */
package realm.rx;

import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Realm;

import schedulers.LooperSchedulers;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Creates Rx Observables and Flowables for Realm objects, subscribed and unsubscribed on the
 * scheduler of the calling thread's Looper.
 */
public class LooperObservableFactory implements ObservableFactory {

    /**
     * With LATEST, a slow subscriber to the Flowables keeps only the newest pending item and older
     * ones are dropped.
     */
    private static final BackpressureStrategy backpressureStrategy = BackpressureStrategy.LATEST;

    // Per-thread identity caches.
    private ThreadLocal<IdentityCache<RealmResults>> collectionCaches = new ThreadLocal<IdentityCache<RealmResults>>() {
        // Each thread lazily gets its own cache on first access, so caches are never shared across
        // threads.
        @Override
        protected IdentityCache<RealmResults> initialValue() {
            return new IdentityCache<RealmResults>();
        }
    };
    private ThreadLocal<IdentityCache<RealmList>> listCaches = new ThreadLocal<IdentityCache<RealmList>>() {
        @Override
        protected IdentityCache<RealmList> initialValue() {
            return new IdentityCache<RealmList>();
        }
    };
    private ThreadLocal<IdentityCache<RealmModel>> modelCaches = new ThreadLocal<IdentityCache<RealmModel>>() {
        @Override
        protected IdentityCache<RealmModel> initialValue() {
            return new IdentityCache<RealmModel>();
        }
    };

    /**
     * Keys are compared with ==, so two equal but distinct objects get separate entries.
     */
    private static class IdentityCache<K> {
        // Map that compares keys by identity instead of equality.
        private final Map<K, Integer> identityMap = new IdentityHashMap<>();
    }

    /**
     * When false, the non-frozen streams emit nothing on subscribe.
     */
    private final boolean emitInitial;

    public LooperObservableFactory(boolean emitInitial) {
        this.emitInitial = emitInitial;
    }

    /**
     * Looper.myLooper returns null on a thread that never prepared a Looper, such as a plain
     * worker thread, and that case throws. The method runs when a stream is built, not when it is
     * subscribed.
     */
    private Scheduler looperScheduler() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("No looper found");
        }
        return LooperSchedulers.from(looper);
    }


    @Override
    public Observable<ObjectChange<DynamicRealmObject>> observeDynamicObject(final DynamicRealm realm, final DynamicRealmObject object) {

        // Short-circuit: emit the object as it is, with no change set.
        if (realm.isFrozen()) {
            // The frozen check comes before looperScheduler, so frozen realms can be observed from
            // threads without a Looper.
            return Observable.just(new ObjectChange<DynamicRealmObject>(object, null));
        }

        final RealmConfiguration configuration = realm.getConfiguration();

        // The scheduler is captured when the Observable is built, so subscription and disposal
        // stay on the building thread's Looper even if subscribe is called elsewhere.
        Scheduler scheduler = looperScheduler();
        return Observable.create(new ObservableOnSubscribe<ObjectChange<DynamicRealmObject>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<ObjectChange<DynamicRealmObject>> emitter) {
                // The initial change carries a null change set, which ObjectChange allows.
                if (emitInitial) emitter.onNext(new ObjectChange<DynamicRealmObject>(object, null));
            }
        }).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public <E extends RealmModel> Observable<ObjectChange<E>> observeObject(Realm realm, E object) {

        // Short-circuit: emit the object as it is, with no change set.
        if (realm.isFrozen()) {
            return Observable.just(new ObjectChange<E>(object, null));
        }

        final RealmConfiguration configuration = realm.getConfiguration();

        Scheduler scheduler = looperScheduler();

        return Observable.create(new ObservableOnSubscribe<ObjectChange<E>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<ObjectChange<E>> emitter) {
                if (emitInitial) emitter.onNext(new ObjectChange<E>(object, null));
            }
        }).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public <E extends RealmModel> Flowable<E> flowableObject(final Realm realm, final E object) {
        // Short-circuit: emit the object as it is.
        if (realm.isFrozen()) {
            // Flowable.just emits the object and completes at once, with no backpressure concerns.
            return Flowable.just(object);
        }

        final RealmConfiguration configuration = realm.getConfiguration();
        final Scheduler scheduler = looperScheduler();

        // Unlike the Observable variants, backpressure is handled here with the LATEST strategy.
        return Flowable.create(new FlowableOnSubscribe<E>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<E> emitter) {
                if (emitInitial) emitter.onNext(object);
            }
        }, backpressureStrategy).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public Flowable<DynamicRealmObject> flowableDynamicObject(final DynamicRealm realm, final DynamicRealmObject object) {
        // Short-circuit: emit the object as it is.
        if (realm.isFrozen()) {
            return Flowable.just(object);
        }

        final RealmConfiguration configuration = realm.getConfiguration();

        Scheduler scheduler = looperScheduler();

        // The dynamic variant follows the same steps as flowableObject, with DynamicRealm and
        // DynamicRealmObject types.
        return Flowable.create(new FlowableOnSubscribe<DynamicRealmObject>() {
            @Override
            public void subscribe(io.reactivex.FlowableEmitter<DynamicRealmObject> emitter) {
                if (emitInitial) emitter.onNext(object);
            }
        }, backpressureStrategy).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores emitInitial, so factories built with different flags still compare
        // equal.
        return (o instanceof LooperObservableFactory);
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return 37;
    }

}
