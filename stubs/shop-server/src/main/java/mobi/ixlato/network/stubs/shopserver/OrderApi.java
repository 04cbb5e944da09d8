/*
 * Stand-in for the shop's server: carts with totals, quantities, gift packages and coupons, favourites, shared
 * basket lists, checkout (card payment checked and charged in memory, stock taken), orders and their details,
 * guest order tracking with a one-time code, and cancellation of items not yet shipped.
 */
package mobi.ixlato.network.stubs.shopserver;

import static mobi.ixlato.network.stubs.shopserver.Shop.m;
import static mobi.ixlato.network.stubs.shopserver.Shop.money;
import static mobi.ixlato.network.stubs.shopserver.Shop.round;
import static mobi.ixlato.network.stubs.shopserver.ShopServer.shop;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import mobi.ixlato.network.stubs.shopserver.Shop.Addr;
import mobi.ixlato.network.stubs.shopserver.Shop.Cart;
import mobi.ixlato.network.stubs.shopserver.Shop.Coupon;
import mobi.ixlato.network.stubs.shopserver.Shop.Holder;
import mobi.ixlato.network.stubs.shopserver.Shop.Line;
import mobi.ixlato.network.stubs.shopserver.Shop.Order;
import mobi.ixlato.network.stubs.shopserver.Shop.Prod;
import mobi.ixlato.network.stubs.shopserver.Shop.Size;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Api;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Fail;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Raw;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Req;

final class OrderApi {

    private static final String[] CANCEL_REASONS = {"Vazgeçtim", "Yanlış ürün sipariş ettim", "Daha uygun fiyat buldum", "Teslimat süresi uzun"};
    private static final Map<String, List<Integer>> SHARED_LISTS = new HashMap<>();

    private OrderApi() {}

    static void register(Map<String, Api> routes) {
        SHARED_LISTS.clear();
        routes.put("mborder/initialize", r -> m("GarantiPayBinNumber", null,
                "DeliveryForbiddenCityError", "Seçtiğiniz ile teslimat yapılamamaktadır.", "IsGiftCardEnabled", false,
                "IsHopiEnabled", false, "IsNetpointsCardEnabled", false, "IsMasterpassEnabled", false, "IsImfCardEnabled", false));
        routes.put("mborder/addtocart", r -> {
            add(shop.holder(r).cart, variant(r.str("variantID")), r.integer("quantity", 1), r.str("source"));
            return null;
        });
        routes.put("mborder/removefromcart", r -> {
            Cart c = shop.holder(r).cart;
            if (!c.lines.remove(line(c, r.str("variantID")))) throw new Fail("Ürün sepetinizde yok.");
            return null;
        });
        routes.put("mborder/updatecart", r -> {
            Cart c = shop.holder(r).cart;
            Line l = line(c, r.str("variantID"));
            int qty = r.integer("quantity", l.qty);
            if (qty <= 0) {
                c.lines.remove(l);
            } else {
                if (qty > l.size.stock) throw new Fail("Stokta yeterli ürün yok. En fazla " + l.size.stock + " adet ekleyebilirsiniz.");
                l.qty = qty;
            }
            l.gift = r.bool("isGift");
            return null;
        });
        routes.put("mborder/viewcart", r -> {
            Cart c = shop.holder(r).cart;
            c.pickupStoreId = r.integer("pickUpLocationId", 0);
            return cart(shop.holder(r));
        });
        routes.put("mborder/getcartitemcount", r -> shop.holder(r).cart.lines.stream().mapToInt(l -> l.qty).sum());
        routes.put("mborder/getcoupons", r -> {
            Cart c = shop.holder(r).cart;
            double sub = subTotal(c);
            return shop.seed.coupons.stream().map(k -> m("DiscountAmount", sub >= k.minTotal ? couponDiscount(k, sub) : 0.0,
                    "IsApplicable", sub >= k.minTotal, "CouponCode", k.code, "Description", k.description,
                    "NoMatchWarningNote", sub >= k.minTotal ? null : "Sepet tutarı en az " + money(k.minTotal) + " olmalıdır.",
                    "ValidityEndTime", k.endDate, "isCouponSelected", k.code.equalsIgnoreCase(c.coupon))).collect(Collectors.toList());
        });
        routes.put("mborder/addcouponcodetocart", r -> {
            Cart c = shop.holder(r).cart;
            Coupon k = coupon(r.need("CouponCode", "Kupon kodunu giriniz."));
            if (k == null) throw new Fail("Geçersiz kupon kodu.");
            if (subTotal(c) < k.minTotal) throw new Fail("Bu kupon en az " + money(k.minTotal) + " tutarındaki sepetlerde geçerlidir.");
            c.coupon = k.code;
            return null;
        });
        routes.put("mborder/removecouponfrombasket", r -> {
            shop.holder(r).cart.coupon = null;
            return null;
        });
        routes.put("mborder/addmultiple", r -> {
            Holder h = shop.holder(r);
            List<Integer> ok = new ArrayList<>(), failed = new ArrayList<>();
            for (JsonElement e : r.obj().has("products") ? r.obj().getAsJsonArray("products") : new com.google.gson.JsonArray()) {
                Size s = shop.variants.get(e.getAsJsonObject().get("variantId").getAsInt());
                try {
                    add(h.cart, s, 1, "ShopTheLook");
                    ok.add(s.product.id);
                } catch (Fail | NullPointerException ex) {
                    failed.add(e.getAsJsonObject().get("productId").getAsInt());
                }
            }
            return m("SuccessfulItems", ok, "UnsuccessfulItems", failed,
                    "InformationMessage", ok.size() + " ürün sepetinize eklendi.");
        });
        routes.put("mbfavorite/getfavoriteitemids", r -> shop.holder(r).favourites.entrySet().stream()
                .map(e -> m("ProductId", e.getKey(), "VariantId", e.getValue())).collect(Collectors.toList()));
        routes.put("mbfavorite/getfavoriteitemsv2", OrderApi::favourites);
        routes.put("mbfavorite/addfavoriteitem", r -> {
            Prod p = CatalogApi.product(r.integer("productID", 0));
            Integer variant = r.integer("VariantID");
            shop.holder(r).favourites.put(p.id, variant == null || variant <= 0 ? null : variant);
            return null;
        });
        Api unfavourite = r -> {
            shop.holder(r).favourites.remove(r.integer("productID", 0));
            return null;
        };
        routes.put("mbfavorite/deletefavoriteitems", unfavourite);
        routes.put("mbuser/deleteproductfromfavoritelist", unfavourite);
        routes.put("mbproductrecommendation/createproductrecommendation", r -> {
            List<Integer> variants = new ArrayList<>();
            for (JsonElement e : r.obj().getAsJsonArray("ProductRecommendationItems")) variants.add(e.getAsJsonObject().get("VariantId").getAsInt());
            if (variants.isEmpty()) throw new Fail("Paylaşılacak ürün seçiniz.");
            String guid = UUID.randomUUID().toString();
            SHARED_LISTS.put(guid, variants);
            Shop.User u = shop.session(r.token).user;
            return m("Guid", guid, "ProductRecommendationUrl", ShopServer.baseUrl() + "paylasilan-sepet?guid=" + guid,
                    "RecommenderName", u == null ? null : u.fullName());
        });
        routes.put("mbproductrecommendation/getrecommendedproductsv2", r -> {
            List<Integer> variants = SHARED_LISTS.get(r.str("guid", ""));
            if (variants == null) throw new Fail("Paylaşılan liste bulunamadı.");
            return m("Guid", r.str("guid"), "IsPersonnel", false,
                    "ProductListItems", variants.stream().map(v -> CatalogApi.richItem(shop.variants.get(v).product, false)).collect(Collectors.toList()),
                    "ProductRecommendationUrl", ShopServer.baseUrl() + "paylasilan-sepet?guid=" + r.str("guid"), "RecommenderName", null);
        });
        routes.put("mbbasket/cartshare", r -> {
            if (!SHARED_LISTS.containsKey(r.str("guid", ""))) throw new Fail("Paylaşılan liste bulunamadı.");
            System.out.println("[shop-server] basket " + r.str("guid") + " shared with " + r.need("receiverCustomerEmail", "E-posta adresi giriniz."));
            return true;
        });
        routes.put("mborder/rightofcancellation", r -> "Cayma hakkı: ürünü teslim aldığınız tarihten itibaren 14 gün içinde iade edebilirsiniz.");
        routes.put("mborder/preinfonote", r -> preInfo(shop.holder(r), r.str("ShippingAddress"), r.str("BillingAddress")));
        routes.put("mborderv2/getaggreementtext", r -> m("PreInfoNote", preInfo(shop.holder(r), r.str("ShippingAddress"), r.str("BillingAddress")),
                "RemoteSaleAggreement", "Mesafeli satış sözleşmesi: " + r.str("BillingName", "") + " ile " + shop.seed.brandName
                        + " arasında, sepetteki ürünlerin " + money(total(shop.holder(r).cart)) + " bedelle satışı.",
                "ClarificationText", "Kişisel verileriniz siparişinizin teslimi için işlenir."));
        routes.put("mbcontent/index", r -> m("Body", "<h3>" + r.str("friendlyuri", "") + "</h3><p>" + shop.seed.brandName + "</p>"));
        routes.put("mbcontent/getcontenthtmlwithtitle", r -> m("Title", r.str("friendlyuri", ""), "Body",
                "<p>" + shop.seed.brandName + ": " + r.str("friendlyuri", "") + "</p>"));
        routes.put("mborder/installmentoptions", r -> {
            String card = r.str("cardNo", "");
            double total = total(shop.holder(r).cart);
            List<Object> options = new ArrayList<>();
            int id = 1;
            for (int count : new int[]{1, 3, 6}) {
                options.add(m("ID", id++, "DisplayText", count == 1 ? "Tek Çekim " + money(total) : count + " x " + money(round(total / count)),
                        "InstallmentCount", count));
            }
            return new Raw(m("InstallmentOptions", card.length() >= 6 ? options : List.of(), "BankCode", card.length() >= 6 ? "B" + card.charAt(0) : null,
                    "AdditionalInstallment", null));
        });
        routes.put("mborder/checkout", OrderApi::checkout);
        routes.put("mborder/ordersuccess", r -> orderSuccess(order(r, r.integer("orderId", 0))));
        routes.put("mbuserv2/initialize", r -> m("EasyReturnSettings", m("IsEasyCancelEnabled", true, "IsEasyReturnEnabled", false),
                "IsOtpVerificationForGuestEnabled", true));
        routes.put("mbuserv2/getorders", r -> {
            Shop.User u = shop.user(r);
            List<Order> mine = shop.orders.stream().filter(o -> o.user == u).collect(Collectors.toList());
            java.util.Collections.reverse(mine);
            int size = Math.max(1, r.integer("size", 10)), page = Math.max(1, r.integer("page", 1));
            Map<String, Object> answer = ShopServer.envelope(true, "", mine.stream().skip((long) (page - 1) * size).limit(size)
                    .map(OrderApi::orderRow).collect(Collectors.toList()), null, null);
            answer.put("Total", mine.size());
            return new Raw(answer);
        });
        routes.put("mbuserv2/getorderdetailv2", r -> {
            Map<String, Object> answer = ShopServer.envelope(true, "", orderDetail(order(r, r.integer("id", 0))), null, null);
            answer.put("Total", 1);
            return new Raw(answer);
        });
        routes.put("mbuserv2/createotpforguestorderquery", r -> {
            String code = r.need("orderCode", "Sipariş numarasını giriniz.");
            Order o = shop.orders.stream().filter(x -> x.code.equalsIgnoreCase(code.trim()) && x.email.equalsIgnoreCase(r.str("email", "")))
                    .findFirst().orElseThrow(() -> new Fail("Sipariş bulunamadı."));
            String key = UUID.randomUUID().toString();
            shop.newOtp("guest-order:" + key, o.phone, o);
            return m("PhoneNumber", Shop.mask(o.phone), "OtpDuration", 180, "GuestOrderToken", key);
        });
        routes.put("mbuserv2/verifyotpforguestorderquery", r -> {
            String key = r.headers.get("guestCustomerOrderToken");
            shop.otps.put("guest-verified:" + key, shop.checkOtp("guest-order:" + key, r.str("otpPassword")));
            return true;
        });
        routes.put("mbuserv2/guestorderquery", r -> {
            Shop.Otp o = shop.otps.get("guest-verified:" + r.headers.get("guestCustomerOrderToken"));
            if (o == null) throw new Fail("Doğrulama yapılmadı.");
            Map<String, Object> answer = ShopServer.envelope(true, "", orderDetail((Order) o.payload), null, null);
            answer.put("Total", 1);
            return new Raw(answer);
        });
        routes.put("mbuserv2/getpreinfonote", r -> orderText(order(r, r.integer("orderId", 0)), "Ön Bilgilendirme Formu"));
        routes.put("mbuserv2/getsalesagreement", r -> orderText(order(r, r.integer("orderId", 0)), "Mesafeli Satış Sözleşmesi"));
        routes.put("mbuserv2/clarificationtext", r -> orderText(order(r, r.integer("orderId", 0)), "Aydınlatma Metni"));
        routes.put("mbuserv2/getcancelreasons", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < CANCEL_REASONS.length; i++) list.add(m("Id", i + 1, "ReasonText", CANCEL_REASONS[i]));
            return list;
        });
        routes.put("mbuserv2/getcancellableorderitemsv2", r -> m("OrderItems", order(r, r.integer("orderId", 0)).lines.stream()
                .filter(l -> "Preparing".equals(l.status)).map(OrderApi::cancelItem).collect(Collectors.toList())));
        routes.put("mbuserv2/calculateamounttoberefundedv2", r -> refund(order(r, r.integer("orderId", 0)), itemIds(r, "orderItemIdList", null)));
        routes.put("mbuserv2/requesttocancelorderv2", r -> {
            Order o = order(r, r.integer("orderId", 0));
            List<Integer> ids = itemIds(r, "cancelledItems", "orderItemId");
            Map<String, Object> refund = refund(o, ids);
            List<Object> cancelled = new ArrayList<>();
            for (int i = 0; i < o.lines.size(); i++) {
                Line l = o.lines.get(i);
                if (ids.contains(i + 1) && "Preparing".equals(l.status)) {
                    l.status = "Cancelled";
                    l.size.stock += l.qty;
                    cancelled.add(cancelItem(l));
                }
            }
            if (o.lines.stream().allMatch(l -> "Cancelled".equals(l.status))) o.status = "Cancelled";
            return m("OrderDetail", cancelled, "CalculatedRefundAmounts", refund.get("AmountsToBeRefunded"),
                    "TotalRefundAmount", refund.get("TotalRefundAmount"), "CancellationItemsCount", cancelled.size(),
                    "InformationMessage", "İptal talebiniz alındı.", "TotalCouponDiscount", 0.0, "ReturnTrackingNumber", null,
                    "CargoCompanyLogo", null, "CargoInformationMessage", null, "HowItWorks", null);
        });
    }

    // ---- carts ----

    /** Moves a guest's cart lines and favourites to the user logging in. */
    static void merge(Holder guest, Holder user) {
        for (Line l : guest.cart.lines) {
            Line mine = user.cart.line(l.size.variantId);
            if (mine == null) user.cart.lines.add(l);
            else mine.qty = Math.min(l.size.stock, mine.qty + l.qty);
        }
        if (guest.cart.coupon != null) user.cart.coupon = guest.cart.coupon;
        guest.favourites.forEach(user.favourites::putIfAbsent);
        guest.cart.lines.clear();
        guest.favourites.clear();
    }

    private static Size variant(String id) {
        Size s = id == null || !id.trim().matches("\\d+") ? null : shop.variants.get(Integer.parseInt(id.trim()));
        if (s == null) throw new Fail("Ürün bulunamadı.");
        return s;
    }

    private static Line line(Cart c, String variantId) {
        Line l = c.line(variant(variantId).variantId);
        if (l == null) throw new Fail("Ürün sepetinizde yok.");
        return l;
    }

    private static void add(Cart c, Size s, int qty, String source) {
        Line l = c.line(s.variantId);
        int wanted = (l == null ? 0 : l.qty) + Math.max(1, qty);
        if (s.stock <= 0) throw new Fail("Bu ürün tükendi.");
        if (wanted > s.stock) throw new Fail("Stokta yeterli ürün yok. En fazla " + s.stock + " adet ekleyebilirsiniz.");
        if (l == null) {
            l = new Line();
            l.size = s;
            l.source = source;
            c.lines.add(l);
        }
        l.qty = wanted;
    }

    private static Coupon coupon(String code) {
        return shop.seed.coupons.stream().filter(k -> k.code.equalsIgnoreCase(code.trim())).findFirst().orElse(null);
    }

    static double subTotal(Cart c) { return round(c.lines.stream().mapToDouble(l -> l.qty * l.size.product.price).sum()); }

    private static double tagTotal(Cart c) { return round(c.lines.stream().mapToDouble(l -> l.qty * l.size.product.tagPrice()).sum()); }

    private static double couponDiscount(Coupon k, double sub) {
        return round(Math.min(sub, k.amount > 0 ? k.amount : sub * k.percent / 100));
    }

    /** The coupon's discount, if the cart still reaches its minimum. */
    static double discount(Cart c) {
        Coupon k = c.coupon == null ? null : coupon(c.coupon);
        double sub = subTotal(c);
        return k == null || sub < k.minTotal ? 0 : couponDiscount(k, sub);
    }

    static double cargo(Cart c) {
        double net = subTotal(c) - discount(c);
        return c.lines.isEmpty() || c.pickupStoreId > 0 || net >= shop.seed.freeShippingFrom ? 0 : shop.seed.shippingFee;
    }

    static double total(Cart c) { return round(subTotal(c) - discount(c) + cargo(c)); }

    private static Object cart(Holder h) {
        Cart c = h.cart;
        double sub = subTotal(c), disc = discount(c), cargo = cargo(c), total = total(c), tag = tagTotal(c);
        List<Object> items = new ArrayList<>();
        for (Line l : c.lines) {
            Prod p = l.size.product;
            items.add(m("ID", p.id, "VariantID", l.size.variantId, "BrandName", p.brand, "ActualPrice", p.price, "DisplayName", p.name,
                    "ExternalSystemCode", p.code, "CartItemPictureUrl", CatalogApi.image(p, 1), "Quantity", l.qty,
                    "VariantStockNotEnoughText", l.qty > l.size.stock ? "Stokta " + l.size.stock + " adet kaldı." : "",
                    "IsGift", l.gift, "isAddedFavorite", h.favourites.containsKey(p.id), "QuantityInStock", l.size.stock,
                    "TotalStrikeThroughPrice", round(l.qty * p.tagPrice()), "TotalLabelPrice", round(l.qty * p.labelPrice),
                    "TotalSeasonPrice", round(l.qty * p.seasonPrice), "TotalActualPrice", round(l.qty * p.price),
                    "IsSeasonPriceActive", p.seasonActive(), "IsLabelPriceActive", p.labelActive(), "ActualPriceToShowOnScreen", p.price,
                    "Source", l.source, "CategoryBreadCrumb", CatalogApi.categoryName(p), "VariantBarcode", l.size.barcode,
                    "VariantExternalSystemCode", CatalogApi.variantCode(l.size), "VariantExternalCode", CatalogApi.variantCode(l.size),
                    "VisibleAttributeList", List.of(
                            m("ProductID", p.id, "VariantID", l.size.variantId, "ValueText", l.size.name, "CodeName", "size", "DisplayName", "Beden", "Quantity", l.qty),
                            m("ProductID", p.id, "VariantID", l.size.variantId, "ValueText", p.color, "CodeName", "color", "DisplayName", "Renk", "Quantity", l.qty)),
                    "CampaignLabel", null, "HasLowStock", l.size.stock <= 2));
        }
        List<Object> discounts = new ArrayList<>();
        if (tag > sub) discounts.add(m("DisplayName", "Ürün İndirimleri", "DisplayAmount", round(tag - sub), "SubPrices", null));
        if (disc > 0) discounts.add(m("DisplayName", "Kupon (" + c.coupon + ")", "DisplayAmount", disc, "SubPrices", null));
        return m("VatExcludedTotal", money(round(total / 1.2)), "SubTotal", money(sub), "Cargo", money(cargo),
                "TotalCampaignDiscount", money(disc), "CampaignAppliedPrice", money(total), "BonusAmount", money(0),
                "BonusKey", "", "CouponCode", disc > 0 ? c.coupon : "", "GroupedItemList", items, "HopiCampaignTitle", "",
                "TotalCampainHopiDiscount", money(0), "TotalHopiPrice", 0.0, "IsHopiPriceEnabled", false, "TotalWithoutAnyDiscount", tag,
                "HasGiftCardTypeA", false, "TotalAmountWithoutShipmentAndDiscountApplied", round(sub - disc), "GiftCardAmount", 0.0,
                "TotalLabelDiscount", round(tag - sub), "GiftCardNo", null, "IsAllPaymentWithHopi", false, "IsAllPaymentWithGiftCard", false,
                "TotalWithoutAnyDiscountV2", tag, "TotalLabelDiscountV2", round(tag - sub),
                "MergeGiftPackages", c.lines.stream().anyMatch(l -> l.gift), "NetpointsCardAmount", 0.0, "NetpointsCardNo", "",
                "ImfCardAmount", 0.0, "ImfCardNo", "", "IsAllPaymentWithImfCard", false, "PaymentMessage", null,
                "CampaignDiscountSummary", m("DisplayName", "Toplam İndirim", "DisplayAmount", round(tag - sub + disc), "SubPrices", discounts),
                "PaymentSummary", List.of(m("DisplayName", "Ara Toplam", "DisplayAmount", sub), m("DisplayName", "İndirim", "DisplayAmount", disc),
                        m("DisplayName", "Kargo", "DisplayAmount", cargo), m("DisplayName", "Toplam", "DisplayAmount", total)));
    }

    private static Object favourites(Req r) {
        Holder h = shop.holder(r);
        int size = Math.max(1, r.integer("pageSize", 20)), page = Math.max(1, r.integer("pageIndex", 1));
        List<Integer> ids = new ArrayList<>(h.favourites.keySet());
        java.util.Collections.reverse(ids);
        List<Object> items = new ArrayList<>();
        for (int id : ids.subList(Math.min(ids.size(), (page - 1) * size), Math.min(ids.size(), page * size))) {
            Prod p = shop.products.get(id);
            Integer variant = h.favourites.get(id);
            List<Object> files = new ArrayList<>();
            for (int n = 1; n <= 3; n++) files.add(m("ID", p.id * 10 + n, "CDNPath", CatalogApi.cdnPath(p, 1)));
            items.add(m("ID", id, "ProductListID", 1, "ProductID", id, "VariantID", variant,
                    "Product", m("DisplayName", p.name, "FirstListingPageImage", m("ID", p.id, "ProductMediaFileDOList", files),
                            "ActualPrice", p.price, "IsSeasonPriceActive", p.seasonActive(), "SeasonPrice", p.seasonPrice,
                            "IsLabelPriceActive", p.labelActive(), "LabelPrice", p.labelPrice,
                            "VisibleAttributeList", p.sizes.stream().map(s -> m("ProductID", p.id, "VariantID", s.variantId, "ValueText", s.name,
                                    "CodeName", "size", "DisplayName", "Beden", "Quantity", s.stock)).collect(Collectors.toList()),
                            "ExternalSystemCode", p.code, "Discount", p.discount(), "ColorAttribute", p.color)));
        }
        return m("ProductList", List.of(m("ProductListItems", items)), "CategoryID", 0);
    }

    // ---- checkout and orders ----

    private static String preInfo(Holder h, String shipping, String billing) {
        StringBuilder sb = new StringBuilder("<h3>Ön Bilgilendirme Formu</h3><p>Satıcı: " + shop.seed.brandName + "</p><ul>");
        for (Line l : h.cart.lines) sb.append("<li>").append(l.qty).append(" x ").append(l.size.product.name).append(" (").append(l.size.name)
                .append(") ").append(money(l.qty * l.size.product.price)).append("</li>");
        return sb.append("</ul><p>Teslimat adresi: ").append(shipping == null ? "" : shipping).append("</p><p>Fatura adresi: ")
                .append(billing == null ? "" : billing).append("</p><p>Toplam: ").append(money(total(h.cart))).append("</p>").toString();
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return number.length() >= 15 && sum % 10 == 0;
    }

    /** Places the order: checks stock, delivery and card, takes the stock, empties the cart. */
    private static Object checkout(Req r) {
        Shop.Session session = shop.session(r.token);
        Holder h = session.holder();
        Cart c = h.cart;
        if (c.lines.isEmpty()) throw new Fail("Sepetinizde ürün bulunmuyor.");
        for (Line l : c.lines) {
            if (l.qty > l.size.stock) throw new Fail(l.size.product.name + " için stokta yeterli ürün yok.");
        }
        if (!"credit_card".equalsIgnoreCase(r.str("PaymentMethodCode", "credit_card"))) {
            throw new Fail("Bu ödeme yöntemi şu anda kullanılamıyor, lütfen kredi kartı ile ödeyiniz.");
        }
        String card = r.str("CreditCard.CardNo", "").replaceAll("\\D", "");
        if (!luhn(card)) throw new Fail("Kart numarası geçersiz.");
        int month = r.integer("CreditCard.ExpMonth", 0), year = r.integer("CreditCard.ExpYear", 0);
        if (year < 100) year += 2000;
        if (month < 1 || month > 12 || LocalDate.of(year, month, 1).plusMonths(1).isBefore(LocalDate.now().plusDays(1))) {
            throw new Fail("Kartınızın son kullanma tarihi geçersiz.");
        }
        if (!r.str("CreditCard.SecureCode", "").matches("\\d{3,4}")) throw new Fail("Güvenlik kodu hatalı.");
        Order o = new Order();
        o.pickup = r.bool("IsPickup");
        if (o.pickup) {
            Shop.Store st = shop.seed.stores.stream().filter(s -> s.id == r.integer("PickupLocationID", 0)).findFirst()
                    .orElseThrow(() -> new Fail("Teslimat mağazası seçiniz."));
            c.pickupStoreId = st.id;
            o.shippingText = st.name + " - " + st.address;
            o.name = r.str("PlannedPickupPersonName", r.str("ShippingName", session.user == null ? "" : session.user.fullName()));
            o.phone = r.str("PlannedPickupPersonMobile", r.str("ShippingPhone", session.user == null ? "" : session.user.phone));
            o.email = r.str("PlannedPickupPersonEmail", r.str("ShippingEmail", session.user == null ? "" : session.user.email));
        } else {
            c.pickupStoreId = 0;
            Integer id = r.integer("deliveryAddressId");
            if (id != null && id > 0) {
                Addr a = AccountApi.findAddress(h.addresses, id);
                if (!AccountApi.shippingAllowed(a.cityId)) throw new Fail("Seçtiğiniz ile teslimat yapılamamaktadır.");
                o.shippingText = AccountApi.addressText(a);
                o.name = a.name;
                o.phone = a.phone;
                o.email = a.email != null ? a.email : session.user == null ? "" : session.user.email;
            } else {
                if (!AccountApi.shippingAllowed(r.integer("ShippingCityID", 0))) throw new Fail("Seçtiğiniz ile teslimat yapılamamaktadır.");
                o.shippingText = r.need("ShippingAddressText", "Teslimat adresini giriniz.");
                o.name = r.need("ShippingName", "Alıcı adını giriniz.");
                o.phone = r.need("ShippingPhone", "Telefon numarası giriniz.");
                o.email = r.need("ShippingEmail", "E-posta adresi giriniz.");
            }
        }
        Integer billingId = r.integer("billingAddressId");
        if (billingId != null && billingId > 0) {
            Addr b = AccountApi.findAddress(h.addresses, billingId);
            o.billingText = AccountApi.addressText(b);
            o.billingName = b.name;
        } else {
            o.billingText = r.bool("IsUseShippingInfoAsBillingInfo") ? o.shippingText : r.str("BillingAddressText", o.shippingText);
            o.billingName = r.str("BillingName", o.name);
        }
        o.id = shop.nextId++;
        o.code = String.format("NW%08d", o.id);
        o.created = Shop.now();
        o.status = "Preparing";
        o.payment = "credit_card";
        o.user = session.user;
        o.guestToken = session.user == null ? session.token : null;
        o.subTotal = subTotal(c);
        o.discount = discount(c);
        o.cargo = cargo(c);
        o.total = total(c);
        o.tagTotal = tagTotal(c);
        o.coupon = o.discount > 0 ? c.coupon : null;
        for (Line l : c.lines) {
            l.size.stock -= l.qty;
            l.size.product.sold += l.qty;
            l.price = l.size.product.price;
            l.tagPrice = l.size.product.tagPrice();
            l.status = "Preparing";
            o.lines.add(l);
        }
        c.lines = new ArrayList<>();
        c.coupon = null;
        shop.orders.add(o);
        System.out.println("[shop-server] order " + o.code + " placed: " + money(o.total) + " (card *" + card.substring(card.length() - 4) + ")");
        String html = "<html><body><p>3-D Secure</p><a href=\"network://success?message=OK\">Onayla</a>"
                + "<script>location.href='network://success?message=OK'</script></body></html>";
        return m("OrderID", o.id, "IsSuccess", true, "OrderCode", o.code, "OrderTotal", money(o.total),
                "OrderTaxTotal", money(round(o.total - o.total / 1.2)), "OrderCargoTotal", money(o.cargo), "IsGuestOrder", o.user == null,
                "Is3DPayment", ShopServer.threeDSecure, "GuestAccountActivationCode", null,
                "PaymentVariables", m("HtmlContentFor3D", ShopServer.threeDSecure ? html : null, "redirect", null, "masterpassPurchaseToken", null),
                "AdditionalInstallmentInfoModel", null);
    }

    /** An order of the caller: the user's own, or the guest session's. */
    private static Order order(Req r, int id) {
        Shop.Session s = shop.session(r.token);
        return shop.orders.stream().filter(o -> o.id == id && (o.user != null ? o.user == s.user : s.token.equals(o.guestToken)))
                .findFirst().orElseThrow(() -> new Fail("Sipariş bulunamadı."));
    }

    private static Object orderSuccess(Order o) {
        List<Object> lines = new ArrayList<>();
        for (Line l : o.lines) {
            Prod p = l.size.product;
            lines.add(m("Color", p.color, "DisplayName", p.name, "ImageUrl", CatalogApi.image(p, 1), "IsStrikeThroughPriceExists", l.tagPrice > l.price,
                    "ItemCount", l.qty, "Size", l.size.name, "TotalActualPrice", round(l.qty * l.price), "TotalSeasonPrice", round(l.qty * p.seasonPrice),
                    "TotalLabelPrice", round(l.qty * p.labelPrice), "TotalStrikeThroughPrice", round(l.qty * l.tagPrice),
                    "IsLabelPriceActives", p.labelActive(), "IsSeasonPriceActives", p.seasonActive()));
        }
        return m("AdditionalInstallmentInfo", null,
                "OrderSummary", m("BillingAddress", o.billingText, "BillingName", o.billingName, "BillingPhone", o.phone, "Email", o.email,
                        "Name", o.name, "Phone", o.phone, "HopiAmount", 0.0, "OrderCode", o.code, "OrderId", o.id, "OrderItemSummaries", lines,
                        "ShippingAddress", o.shippingText, "ShippingName", o.name, "ShippingPhone", o.phone, "TotalCouponDiscount", o.discount,
                        "TotalGiftCardDiscount", 0, "TotalLabelDiscount", round(o.tagTotal - o.subTotal), "TotalAmount", o.total,
                        "TotalWithoutAnyDiscount", o.tagTotal, "ShipmentTotal", o.cargo, "TotalWithoutAnyDiscountV2", o.tagTotal,
                        "TotalLabelDiscountV2", round(o.tagTotal - o.subTotal)),
                "OrderDiscountsSummary", m("DisplayName", "Toplam İndirim", "DisplayAmount", round(o.tagTotal - o.subTotal + o.discount),
                        "SubPrices", o.discount > 0 ? List.of(m("DisplayName", "Kupon (" + o.coupon + ")", "DisplayAmount", o.discount, "SubPrices", null)) : List.of()),
                "OrderPaymentSummary", List.of(m("DisplayName", "Ara Toplam", "DisplayAmount", o.subTotal), m("DisplayName", "Kargo", "DisplayAmount", o.cargo),
                        m("DisplayName", "Toplam", "DisplayAmount", o.total)));
    }

    private static String orderText(Order o, String title) {
        StringBuilder sb = new StringBuilder("<h3>" + title + "</h3><p>Sipariş " + o.code + ", " + o.created + "</p><ul>");
        for (Line l : o.lines) sb.append("<li>").append(l.qty).append(" x ").append(l.size.product.name).append(" ").append(money(l.qty * l.price)).append("</li>");
        return sb.append("</ul><p>Alıcı: ").append(o.name).append(", ").append(o.shippingText).append("</p><p>Toplam: ").append(money(o.total)).append("</p>").toString();
    }

    private static String statusName(String status) {
        return "Cancelled".equals(status) ? "İptal Edildi" : "Delivered".equals(status) ? "Teslim Edildi" : "Hazırlanıyor";
    }

    private static Object orderRow(Order o) {
        return m("CreateTime", o.created, "Id", o.id, "OrderCode", o.code,
                "OrderItemImages", o.lines.stream().map(l -> CatalogApi.image(l.size.product, 1)).collect(Collectors.toList()),
                "OrderStatusCode", o.status, "OrderStatusDisplayName", statusName(o.status), "TotalAmount", o.total,
                "TotalOrderItemCount", o.lines.stream().mapToInt(l -> l.qty).sum());
    }

    private static Object orderDetail(Order o) {
        Map<String, List<Object>> sections = new java.util.LinkedHashMap<>();
        for (Line l : o.lines) {
            Prod p = l.size.product;
            sections.computeIfAbsent(l.status, k -> new ArrayList<>()).add(m("Color", p.color, "HasGiftPackage", l.gift,
                    "ImageUrl", CatalogApi.image(p, 1), "Price", m("ActualPrice", l.price, "LabelPrice", p.labelPrice, "SeasonPrice", p.seasonPrice,
                            "SortedPriceList", sortedPrices(l)), "ProductId", p.id, "ProductUrl", p.uri, "Quantity", l.qty, "Size", l.size.name,
                    "Title", p.name, "VariantExternalSystemCode", CatalogApi.variantCode(l.size)));
        }
        List<Object> list = new ArrayList<>();
        sections.forEach((status, items) -> list.add(m("StatusCode", status, "StatusDisplayName", statusName(status),
                "ItemSectionDetails", List.of(m("TrackingUrl", null, "InvoiceLink", null, "CargoCompany", o.pickup ? null : "Kargo",
                        "OperationText", null, "GroupedOrderItems", items, "ReturnTrackingNumber", null, "ReturnExpireMessage", null,
                        "ReturnCargoCompanyLogo", null, "ShowCancelEasyReturnButton", false, "StatusCode", status, "StatusIcon", null,
                        "StatusDisplayName", statusName(status), "easyCancelEnabled", "Preparing".equals(status), "easyReturnEnabled", false)))));
        double label = round(o.tagTotal - o.subTotal);
        List<Object> summaries = List.of(
                m("LabelCode", "sub_total", "LabelText", "Ürünler Toplamı", "Price", o.tagTotal, "PriceText", money(o.tagTotal)),
                m("LabelCode", "label_discount", "LabelText", "Ürün İndirimi", "Price", -label, "PriceText", money(-label)),
                m("LabelCode", "coupon_discount", "LabelText", "Kupon İndirimi", "Price", -o.discount, "PriceText", money(-o.discount)),
                m("LabelCode", "total_discount_amount", "LabelText", "Toplam İndirim", "Price", -round(label + o.discount),
                        "PriceText", money(-round(label + o.discount))),
                m("LabelCode", "shipping_amount", "LabelText", "Kargo", "Price", o.cargo, "PriceText", money(o.cargo)),
                m("LabelCode", "total_amount", "LabelText", "Toplam", "Price", o.total, "PriceText", money(o.total)));
        return m("OrderId", o.id, "OrderCode", o.code, "OrderStatusCode", o.status, "OrderStatusDisplayName", statusName(o.status),
                "PaymentMethodCode", o.payment, "IsPickup", o.pickup, "CreateTime", o.created, "Sections", list,
                "OrderSummaries", summaries, "OrderSummaryV2", summaries, "TotalAmount", o.total, "PaymentInfoDescription", "Kredi Kartı",
                "ShippingAddress", m("Address", o.shippingText, "Customer", m("MaskedPhoneNumber", Shop.mask(o.phone), "Name", o.name)),
                "BillingAddress", m("Address", o.billingText, "Customer", m("MaskedPhoneNumber", Shop.mask(o.phone), "Name", o.billingName)),
                "ShowAgreements", true, "ShowEasyCancelButton", o.lines.stream().anyMatch(l -> "Preparing".equals(l.status)),
                "ShowClarificationText", true, "ShowEasyReturnButton", false);
    }

    /** A cancellable order line; its id is its position in the order, from 1. */
    private static Map<String, Object> cancelItem(Line l) {
        Order o = shop.orders.stream().filter(x -> x.lines.contains(l)).findFirst().orElseThrow();
        Prod p = l.size.product;
        return m("Id", o.lines.indexOf(l) + 1, "ImageUrl", CatalogApi.image(p, 1), "Title", p.name, "Size", l.size.name, "Color", p.color,
                "Price", m("ActualPrice", l.price, "LabelPrice", p.labelPrice, "SeasonPrice", p.seasonPrice, "SortedPriceList", sortedPrices(l)),
                "Reason", null,
                "HasGiftPackage", l.gift, "Quantity", l.qty);
    }

    /** The line's active prices, crossed-out ones first, the price paid last. */
    private static List<Double> sortedPrices(Line l) {
        List<Double> list = new ArrayList<>();
        if (l.size.product.seasonActive()) list.add(l.size.product.seasonPrice);
        if (l.size.product.labelActive()) list.add(l.size.product.labelPrice);
        list.add(l.price);
        return list;
    }

    private static List<Integer> itemIds(Req r, String array, String field) {
        List<Integer> ids = new ArrayList<>();
        if (r.obj().has(array)) {
            for (JsonElement e : r.obj().getAsJsonArray(array)) ids.add(field == null ? e.getAsInt() : e.getAsJsonObject().get(field).getAsInt());
        }
        return ids;
    }

    /** What goes back to the card for the chosen lines: their price share after the coupon, plus shipping if nothing is left. */
    private static Map<String, Object> refund(Order o, List<Integer> ids) {
        double amount = 0;
        int count = 0;
        for (int i = 0; i < o.lines.size(); i++) {
            Line l = o.lines.get(i);
            if (ids.contains(i + 1) && "Preparing".equals(l.status)) {
                amount += l.qty * l.price * (o.subTotal == 0 ? 1 : (o.subTotal - o.discount) / o.subTotal);
                count += l.qty;
            }
        }
        long left = o.lines.stream().filter(l -> "Preparing".equals(l.status) && !ids.contains(o.lines.indexOf(l) + 1)).count();
        if (left == 0 && count > 0) amount += o.cargo;
        return m("AmountsToBeRefunded", List.of(m("AccountNumber", "**** " + o.code.substring(o.code.length() - 4), "PaymentMethodCode", o.payment,
                        "PaymentMethodImageUrl", CatalogApi.url("images/card.png"), "PaymentMethodName", "Kredi Kartı", "ReturnAmount", round(amount))),
                "TotalRefundAmount", round(amount), "CancellationItemsCount", count, "InformationMessage", null, "TotalCouponDiscount", 0.0);
    }
}
