package life.league.networking.rest

import java.lang.reflect.Type

import kotlin.jvm.functions.Function5 as q_2
import kotlin.jvm.functions.Function8 as t_2

import ry.d_2
import ry.f_2
import retrofit2.Converter as m_2

class OutcomeAdapter<T, U>(
  private val successType: Type,
  private val errorBodyConverter: m_2,
  private val logDelegate: t_2? = null,
  private val breadcrumbDelegate: q_2? = null
) : f_2<T, U> {
  /**
   * Reports the inner success type, not the Outcome wrapper, as the body type to decode.
   */
  override fun responseType(): Type {
    return successType
  }

  override fun adapt(call: d_2<U>): d_2<T> {
    return OutcomeCall(call, errorBodyConverter, successType, logDelegate, breadcrumbDelegate)
  }
}
