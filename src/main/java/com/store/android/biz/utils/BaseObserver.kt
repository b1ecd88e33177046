/*
 * Abstract base implementing RxJava's Observer for any element type T, overriding all four
 * callbacks so that subclasses inherit onSubscribe, onNext, onError and onComplete.
 */
package com.store.android.biz.utils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseObserver<T>: Observer<T> {
    override fun onSubscribe(d: Disposable) {
        TODO("Not yet implemented")
    }

    override fun onNext(t: T) {
        TODO("Not yet implemented")
    }

    override fun onError(e: Throwable) {
        TODO("Not yet implemented")
    }

    override fun onComplete() {
        TODO("Not yet implemented")
    }

}
