/*
 * Copies each field of a MoneyJsonApi into an equivalent Money value.
 */
@file:JvmName("MoneyKt")

package life.league.core.model

fun MoneyJsonApi.toMoney(): Money {
    return Money(
        amountWithCoins = amountWithCoins,
        dollarAmount = dollarAmount,
        currency = currency
    )
}
