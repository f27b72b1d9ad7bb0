/*
 * Converts an Observable of Upstream values into an ObservableSource of Downstream values.
 */
package reactive.core;

public interface ObservableTransformer<Upstream, Downstream> {
    ObservableSource<Downstream> apply(Observable<Upstream> upstream);
}
