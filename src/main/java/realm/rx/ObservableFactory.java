package realm.rx;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.B_2;
import io.realm.DynamicRealmObject;
import io.realm.P0_2;
import io.realm.z0_2;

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
    Observable<ObjectChange<DynamicRealmObject>> observeDynamicObject(B_2 realm, DynamicRealmObject object);

    /**
     * Returns an Observable of changes to the given object.
     *
     * @param realm  the Realm containing the object
     * @param object object to observe changes from.
     */
    <E extends P0_2> Observable<ObjectChange<E>> observeObject(z0_2 realm, E object);

    /**
     * Returns a Flowable emitting the given object.
     *
     * @param realm  the Realm containing the object
     * @param object object to observe changes from.
     */
    <E extends P0_2> Flowable<E> flowableObject(z0_2 realm, E object);

    /**
     * Returns a Flowable emitting the given {@link DynamicRealmObject}.
     *
     * @param realm  the Realm containing the object
     * @param object object to observe changes from.
     */
    Flowable<DynamicRealmObject> flowableDynamicObject(B_2 realm, DynamicRealmObject object);
}
