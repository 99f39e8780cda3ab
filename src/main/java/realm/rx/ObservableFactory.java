package realm.rx;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmModel;
import io.realm.Realm;

/**
 * Factory interface for creating Rx {@link Observable}s and {@link Flowable}s from Realm objects.
 */
public interface ObservableFactory {

    /**
     * Returns an Observable of changes to the given {@link DynamicRealmObject}.
     *
     * @param realm  the Realm containing the object
     * @param object object to observe changes from.
     */
    Observable<ObjectChange<DynamicRealmObject>> observeDynamicObject(DynamicRealm realm, DynamicRealmObject object);

    /**
     * Returns an Observable of changes to the given object.
     *
     * @param realm  the Realm containing the object
     * @param object object to observe changes from.
     */
    <E extends RealmModel> Observable<ObjectChange<E>> observeObject(Realm realm, E object);

    /**
     * Returns a Flowable emitting the given object.
     *
     * @param realm  the Realm containing the object
     * @param object object to observe changes from.
     */
    <E extends RealmModel> Flowable<E> flowableObject(Realm realm, E object);

    /**
     * Returns a Flowable emitting the given {@link DynamicRealmObject}.
     *
     * @param realm  the Realm containing the object
     * @param object object to observe changes from.
     */
    Flowable<DynamicRealmObject> flowableDynamicObject(DynamicRealm realm, DynamicRealmObject object);
}
