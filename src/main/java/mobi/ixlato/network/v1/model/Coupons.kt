package mobi.ixlato.network.v1.model

/**
 * The result of mbOrder/GetCoupons: the customer's coupons.
 */
typealias Coupons = List<CouponModel>
