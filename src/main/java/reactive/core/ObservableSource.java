/*
 * Source of T values, delivered to the observer passed to subscribe.
 */
package reactive.core;

public interface ObservableSource<T> {

    void subscribe(JsonNumber<? super T> observe) ;
}
