/*
 * Maps every element of each emitted list, emitting one transformed list per upstream list.
 */
@file:JvmName("FlowExtensionKt")

package life.league.networking.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <T, R> Flow<List<T>>.mapEach(callback: (T) -> R): Flow<List<R>> {
    return object : Flow<List<R>> {
        override suspend fun collect(collector: FlowCollector<List<R>>) {
            this@mapEach.collect(object : FlowCollector<List<T>> {
                override suspend fun emit(value: List<T>) {
                    // An empty upstream list emits an empty list.
                    collector.emit(value.map { callback(it) })
                }
            })
        }
    }
}
