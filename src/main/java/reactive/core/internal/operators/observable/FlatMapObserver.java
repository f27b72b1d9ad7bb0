/*
 * Maps each upstream value to an ObservableSource and subscribes to those sources one at a time,
 * in arrival order, passing their values to actual through one shared InnerObserver. Upstream
 * values wait in queue, which is either a fused queue handed over in onSubscribe or a
 * LinkedArrayQueue built with bufferSize. The AtomicInteger value is a work counter, so only one
 * thread runs the drain loop at a time. innerActive keeps drain from starting the next source
 * until innerComplete reports that the current one has finished. onNext, onComplete and dispose
 * rely on onSubscribe having set upstream and queue.
 */
package reactive.core.internal.operators.observable;

import java.util.concurrent.atomic.AtomicInteger;

import reactive.core.JsonNumber;
import reactive.core.ObservableSource;
import reactive.core.exceptions.ExceptionUtils;
import reactive.core.internal.disposables.DisposableHelper;
import reactive.core.internal.functions.ObjectChecks;
import reactive.core.plugins.PluginHooks;

/**
 * The inherited int counts pending drain requests; zero means no thread is inside the drain loop.
 */
public final class FlatMapObserver<T,U> extends AtomicInteger implements JsonNumber<T>, reactive.core.disposables.Disposable{

    public final JsonNumber<? super U> actual;

    public final reactive.core.functions.Function<? super T, ? extends ObservableSource<? extends U>> mapper;

    /**
     * Created once here and passed to every inner source's subscribe, so inner signals reach
     * actual and call back into this parent.
     */
    public final InnerObserver<U> innerObserver;


    public reactive.core.disposables.Disposable upstream;

    public reactive.core.internal.fuseable.SimpleQueue<T> queue;

    public final int bufferSize;
    public volatile boolean disposed;
    /**
     * Set by onComplete, onError or a fully fused source; once it is set, later onNext and
     * onComplete calls return early.
     */
    public volatile boolean done;
    /**
     * True from just before an inner subscribe until innerComplete; while it is true, drain leaves
     * the queue untouched.
     */
    public volatile boolean innerActive;
    /**
     * Fusion mode from onSubscribe: 0 when not fused, otherwise the 1 or 2 returned by
     * requestFusion.
     */
    public int sourceMode;


   public FlatMapObserver(JsonNumber<? super U> actual,
        reactive.core.functions.Function<? super T, ? extends ObservableSource<? extends U>> mapper, int bufferSize
   ){
        this.actual=actual;
        this.mapper=mapper;
        this.bufferSize=bufferSize;
        this.innerObserver = new InnerObserver<U>(actual,this);
    }


    @Override
    public void dispose() {
          disposed=true;
          innerObserver.dispose();
          upstream.dispose();
          // If no drain is running, the increment claims the counter so no later drain enters, and
          // the queue is cleared here; if one is running, its loop sees disposed and clears the
          // queue itself.
          if (getAndIncrement()==0){
              queue.clear();
          }
    }
    @Override
    public boolean isDisposed() {
        return disposed;
    }


    @Override
    public void onSubscribe(reactive.core.disposables.Disposable d) {
         if(DisposableHelper.validate(upstream,d)){
              upstream=d;
              if (d instanceof reactive.core.internal.fuseable.QueueDisposable) {
                  reactive.core.internal.fuseable.FuseableQueue<T> qd = (reactive.core.internal.fuseable.QueueDisposable<T>) d;

                  // mode 1: every value is already queued, so the source counts as done; mode 2: values arrive later
                  int mode = qd.requestFusion(3);
                  if (mode == 1) {
                      sourceMode = mode;
                      queue = qd;
                      done = true;
                      actual.onSubscribe(this);
                      drain();
                      return;
                  }
                  if (mode == 2) {
                      sourceMode = mode;
                      queue = qd;
                      actual.onSubscribe(this);
                      return;
                  }
              }

              // Not fused, or fusion refused: onNext copies values into this new queue.
              queue = new reactive.core.internal.queue.LinkedArrayQueue<T>(bufferSize);
              actual.onSubscribe(this);
          }

    }

    @Override
    public void onNext(T value) {
             if(done){
                 return;
             }

             // Only the non-fused mode stores the value here; in fused mode the call just prompts
             // drain to poll the fused queue.
             if(sourceMode==0){
                 queue.offer(value);
             }
             drain();
    }

    @Override
    public void onError(Throwable e) {
          if(done){
              // A second terminal signal is not sent downstream; it goes to PluginHooks.onError
              // instead.
              PluginHooks.onError(e);
              return;
          }
          done=true;
          dispose();
          actual.onError(e);
    }

    @Override
    public void onComplete() {
            if(done){
                return;
            }
            done=true;
            drain();
    }

    public void drain(){


        if(getAndIncrement()!=0){
            return;
        }
        for(;;){
            if(disposed){
                queue.clear();
                return;
            }
            if(!innerActive){
              // done is read before polling: if it was already true and poll then returns null, no
              // value can still be arriving, so completing is correct.
              boolean d= done;
              T t;
              try {
                  t = queue.poll();
              }catch (Throwable ex){
                  ExceptionUtils.throwIfFatal(ex);
                  // On a poll failure the code disposes upstream and inner, drops queued values
                  // and reports the error downstream.
                  dispose();
                  queue.clear();
                  actual.onError(ex);
                  return ;
              }

              boolean empty = t == null;

              if (d && empty) {
                  // disposed is set before onComplete is sent downstream, so no further work
                  // follows completion.
                  disposed = true;
                  actual.onComplete();
                  return;
              }

              if(!empty){
                 ObservableSource<? extends U> p;
                 try{
                     p = ObjectChecks.requireNonNull(mapper.apply(t), "The mapper returned a null ObservableSource");
                 } catch (Throwable e){
                     ExceptionUtils.throwIfFatal(e);
                     dispose();
                     queue.clear();
                     actual.onError(e);
                     return;
                 }
                 // Set before subscribing because an inner source may complete during subscribe;
                 // innerComplete then clears the flag and bumps the counter, and the loop picks
                 // the next value. Setting it afterwards would overwrite that false and stall the
                 // queue.
                 innerActive=true;
                 p.subscribe(innerObserver);
              }
            }

              // Each drain call made while the loop runs adds one pass. E.g. two calls during a
              // pass raise the counter from 1 to 3; the decrements then give 2, 1 and 0, so the
              // loop runs two more passes before exiting.
              if(decrementAndGet()==0){
                  break;
              }
        }

    }

    /**
     * Called by InnerObserver when the current inner source completes. It clears the flag and
     * drains, so the next queued value is mapped, or completion is sent if upstream is done and
     * the queue is empty.
     */
    public void innerComplete() {
        innerActive = false;
        drain();
    }
}
