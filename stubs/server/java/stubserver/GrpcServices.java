/*
 * Answers the app's gRPC calls from the in-memory Shop and Catalogue state. registerAll adds one
 * factory per service to GrpcHook.SERVICES. The session interceptor maps the sessionkey header to
 * an owner and stores it in the call's Context, together with the sid header and a holder for a
 * key issued during the call. Login and register fill that holder, so the wrapped call adds the
 * new key to its sessionkey response header. Every handler except getOrderInfo and getOrderAppend
 * runs through unary, which passes the owner (or Shop.GUEST) to a lambda. unary builds an
 * Envelope.ApiError into a response carrying only a refused Result, using reflection on the
 * message builder, and sends any other runtime exception as an INTERNAL status.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.MessageLite;
import com.velsatia.protoapi.account.AccountGrpc;
import com.velsatia.protoapi.account.LoginFakeResp;
import com.velsatia.protoapi.account.LoginReq;
import com.velsatia.protoapi.account.ModifyUserInfoFakeResp;
import com.velsatia.protoapi.account.ModifyUserInfoReq;
import com.velsatia.protoapi.account.PhoneNumberExistFakeResp;
import com.velsatia.protoapi.account.PhoneNumberExistReq;
import com.velsatia.protoapi.account.RegisterReq;
import com.velsatia.protoapi.account.UserInfo;
import com.velsatia.protoapi.address.Address;
import com.velsatia.protoapi.address.AddressGrpc;
import com.velsatia.protoapi.address.City;
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp;
import com.velsatia.protoapi.address.GetBillingAddressDetailReq;
import com.velsatia.protoapi.address.ModifyBillingAddressOnlyOrderFakeResp;
import com.velsatia.protoapi.address.ModifyBillingAddressReq;
import com.velsatia.protoapi.address.ModifyBillingAddressWithOrderFakeResp;
import com.velsatia.protoapi.address.OrderAddressModifyPreview;
import com.velsatia.protoapi.order.AddressModifyBaseInfo;
import com.velsatia.protoapi.address.StateProvinceRegion;
import com.velsatia.protoapi.apollotag.EventCollectGrpc;
import com.velsatia.protoapi.apollotag.EventCollectOuterClass;
import com.velsatia.protoapi.cashdesk.CalculateInstallmentDTO;
import com.velsatia.protoapi.cashdesk.CalculateInstallmentFakeResp;
import com.velsatia.protoapi.cashdesk.CalculateInstallmentReq;
import com.velsatia.protoapi.cashdesk.EditPaypalOrderFakeResp;
import com.velsatia.protoapi.cashdesk.EditPaypalOrderReq;
import com.velsatia.protoapi.cashdesk.GetPayExpressNamesFakeResp;
import com.velsatia.protoapi.cashdesk.GetPayExpressNamesReq;
import com.velsatia.protoapi.cashdesk.GetPaypalExpressCountryFakeResp;
import com.velsatia.protoapi.cashdesk.GetPaypalExpressCountryReq;
import com.velsatia.protoapi.cashdesk.GetPaypalExpressReq;
import com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp;
import com.velsatia.protoapi.cashdesk.PayExpressNameList;
import com.velsatia.protoapi.order.ExchangeOrderProductFakeResp;
import com.velsatia.protoapi.order.ExchangeOrderProductReq;
import com.velsatia.protoapi.order.ExchangeStatus;
import com.velsatia.protoapi.order.GetOrderAppendFakeResp;
import com.velsatia.protoapi.order.GetOrderAppendReq;
import com.velsatia.protoapi.order.GetOrderEmailVerifyCodeReq;
import com.velsatia.protoapi.order.GetOrderSceneInfoFakeResp;
import com.velsatia.protoapi.order.GetOrderSceneInfoReq;
import com.velsatia.protoapi.order.GetPreRewardFakeResp;
import com.velsatia.protoapi.order.GetPreRewardReq;
import com.velsatia.protoapi.order.GetPreRewardResp;
import com.velsatia.protoapi.order.GetRealRewardByTimeReq;
import com.velsatia.protoapi.order.GetRealRewardFakeResp;
import com.velsatia.protoapi.order.GetRealRewardReq;
import com.velsatia.protoapi.order.GetRealRewardResp;
import com.velsatia.protoapi.order.GetVagueOrderByRelateInfoFakeResp;
import com.velsatia.protoapi.order.GetVagueOrderByRelateInfoReq;
import com.velsatia.protoapi.order.ImageInfo;
import com.velsatia.protoapi.order.OrderAppendInfo;
import com.velsatia.protoapi.order.OrderSceneInfo;
import com.velsatia.protoapi.cashdesk.CashdeskGrpc;
import com.velsatia.protoapi.cashdesk.GetFrontPayMethodReq;
import com.velsatia.protoapi.cashdesk.GetPayAmountFakeResp;
import com.velsatia.protoapi.cashdesk.GetPayAmountReq;
import com.velsatia.protoapi.cashdesk.GetPayAmountResp;
import com.velsatia.protoapi.cashdesk.GetPayMethodDetailDTO;
import com.velsatia.protoapi.cashdesk.GetPayMethodFakeResp;
import com.velsatia.protoapi.cashdesk.GetSupportAmountFakeResp;
import com.velsatia.protoapi.cashdesk.GetSupportAmountReq;
import com.velsatia.protoapi.cashdesk.GetSupportAmountResp;
import com.velsatia.protoapi.cashdesk.OrderInfoDTO;
import com.velsatia.protoapi.cashdesk.PayConfirmFakeResp;
import com.velsatia.protoapi.cashdesk.PayConfirmReq;
import com.velsatia.protoapi.cashdesk.PayConfirmResp;
import com.velsatia.protoapi.cashdesk.PayNameDTO;
import com.velsatia.protoapi.cashdesk.PayReq;
import com.velsatia.protoapi.cashdesk.PayReqFakeResp;
import com.velsatia.protoapi.cashdesk.PayResp;
import com.velsatia.protoapi.cashdesk.QueryPayStatusReq;
import com.velsatia.protoapi.cashdesk.QueryPayStatusReqFakeResp;
import com.velsatia.protoapi.cashdesk.QueryPayStatusResp;
import com.velsatia.protoapi.common.Country;
import com.velsatia.protoapi.common.CurrencyDTO;
import com.velsatia.protoapi.common.Empty;
import com.velsatia.protoapi.common.GenderEnum;
import com.velsatia.protoapi.common.PayNameEnum;
import com.velsatia.protoapi.common.PaymentStatusEnum;
import com.velsatia.protoapi.common.Result;
import com.velsatia.protoapi.common.VipStatusEnum;
import com.velsatia.protoapi.order.AddPackageReviewFakeResp;
import com.velsatia.protoapi.order.AddPackageReviewReq;
import com.velsatia.protoapi.order.AddPackageReviewResp;
import com.velsatia.protoapi.order.CancelOrderFakeResp;
import com.velsatia.protoapi.order.CancelOrderReq;
import com.velsatia.protoapi.order.CheckedProduct;
import com.velsatia.protoapi.order.CheckoutData;
import com.velsatia.protoapi.order.CheckoutGrpc;
import com.velsatia.protoapi.order.CouponReward;
import com.velsatia.protoapi.order.DisplayFeeTypeEnum;
import com.velsatia.protoapi.order.DisplayText;
import com.velsatia.protoapi.order.ElementInfo;
import com.velsatia.protoapi.order.ScInfo;
import com.velsatia.protoapi.order.SelectedPackageInfo;
import com.velsatia.protoapi.order.GetAllOrderListFakeResp;
import com.velsatia.protoapi.order.GetAllOrderListReq;
import com.velsatia.protoapi.order.GetAllOrderListVo;
import com.velsatia.protoapi.order.GetCheckoutFakeResp;
import com.velsatia.protoapi.order.GetCheckoutInfoReq;
import com.velsatia.protoapi.order.GetLogisticsInfoFakeResp;
import com.velsatia.protoapi.order.GetLogisticsInfoReq;
import com.velsatia.protoapi.order.GetLogisticsInfoVo;
import com.velsatia.protoapi.order.GetOrderDetailFakeResp;
import com.velsatia.protoapi.order.GetOrderDetailReq;
import com.velsatia.protoapi.order.GetOrderInfoFakeResp;
import com.velsatia.protoapi.order.GetOrderInfoReq;
import com.velsatia.protoapi.order.GetOrderTotalFakeResp;
import com.velsatia.protoapi.order.GetOrderTotalReq;
import com.velsatia.protoapi.order.GetOrderTotalResp;
import com.velsatia.protoapi.order.MakeCheckoutInfoFakeResp;
import com.velsatia.protoapi.order.MakeCheckoutInfoReq;
import com.velsatia.protoapi.order.OrderAddress;
import com.velsatia.protoapi.order.OrderCountSummary;
import com.velsatia.protoapi.order.OrderDetail;
import com.velsatia.protoapi.order.OrderFeeBaseDTO;
import com.velsatia.protoapi.order.OrderGrpc;
import com.velsatia.protoapi.order.OrderItem;
import com.velsatia.protoapi.order.OrderPackage;
import com.velsatia.protoapi.order.OrderPaymentInfo;
import com.velsatia.protoapi.order.OrderProduct;
import com.velsatia.protoapi.order.OrderProductDTO;
import com.velsatia.protoapi.order.OrderSummary;
import com.velsatia.protoapi.order.ProductReview;
import com.velsatia.protoapi.order.ShippingMethod;
import com.velsatia.protoapi.order.SelectAttributeVo;
import com.velsatia.protoapi.order.ShippingPackage;
import com.velsatia.protoapi.order.SimpleFakeResp;
import com.velsatia.protoapi.order.UpdateOrderReq;
import com.velsatia.protoapi.payment.ClosePaymentFakeResp;
import com.velsatia.protoapi.payment.ClosePaymentReq;
import com.velsatia.protoapi.payment.DeleteCardTokenFakeResp;
import com.velsatia.protoapi.payment.DeleteCardTokenReq;
import com.velsatia.protoapi.payment.GetCreditCardDirectAccountConfigFakeResp;
import com.velsatia.protoapi.payment.GetCreditCardDirectAccountConfigReq;
import com.velsatia.protoapi.payment.GetPayNameFakeResp;
import com.velsatia.protoapi.payment.GetPayNameReq;
import com.velsatia.protoapi.payment.PayNameBaseDTO;
import com.velsatia.protoapi.payment.PaymentGrpc;
import com.velsatia.protoapi.paypal.PaypalGrpc;
import com.velsatia.protoapi.paypal.PaypalOuterClass;
import com.velsatia.protoapi.user.GetVerifiedPhoneFakeResp;
import com.velsatia.protoapi.user.GetVerifiedPhoneListResultDTO;
import com.velsatia.protoapi.user.GetVerifiedPhoneReq;
import com.velsatia.protoapi.user.SaveVerifiedPhoneFakeResp;
import com.velsatia.protoapi.user.SaveVerifiedPhoneReq;
import com.velsatia.protoapi.user.SaveVerifiedPhoneResultDTO;
import com.velsatia.protoapi.user.UserGrpc;
import com.velsatia.protoapi.vip.VipGrpc;
import com.velsatia.protoapi.vip.VipOuterClass;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.ForwardingServerCall;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The stand-in server's gRPC services, with the service and method names of the app's protoapi
 * {@code *Grpc} classes, computed from {@link Shop} and {@link Catalogue}. Success is a
 * {@link Result} with code {@value #SUCCESS}; a refusal is a Result with result=false, the stand-in's
 * error code and message. The caller is the "sessionkey" metadata (else the guest); login and
 * register send the new key back in the "sessionkey" response header.
 */
final class GrpcServices {
    static final String SUCCESS = "00000000";
    static final Metadata.Key<String> SESSION_KEY = Metadata.Key.of("sessionkey", Metadata.ASCII_STRING_MARSHALLER);
    static final Metadata.Key<String> SID = Metadata.Key.of("sid", Metadata.ASCII_STRING_MARSHALLER);
    static final Context.Key<String> OWNER = Context.key("stubserver-owner");
    static final Context.Key<String> VISIT = Context.key("stubserver-sid");
    static final Context.Key<AtomicReference<String>> ISSUED = Context.key("stubserver-issued-session");

    private GrpcServices() {}

    /** Registers every service with the hook. */
    static void registerAll() {
        GrpcHook.SERVICES.add(s -> new Checkout(s));
        GrpcHook.SERVICES.add(s -> new Orders(s));
        GrpcHook.SERVICES.add(s -> new Cashdesk(s));
        GrpcHook.SERVICES.add(s -> new Payment(s));
        GrpcHook.SERVICES.add(s -> new Account(s));
        GrpcHook.SERVICES.add(s -> new AddressService(s));
        GrpcHook.SERVICES.add(s -> new Users(s));
        GrpcHook.SERVICES.add(s -> new Vip(s));
        GrpcHook.SERVICES.add(s -> new Paypal(s));
        GrpcHook.SERVICES.add(s -> new Events(s));
    }

    /** Reads the caller's session key into {@link #OWNER}; sends a key issued during the call back as a header. */
    static ServerInterceptor session(StubServer server) {
        return new ServerInterceptor() {
            @Override
            public <Q, A> ServerCall.Listener<Q> interceptCall(ServerCall<Q, A> call, Metadata headers, ServerCallHandler<Q, A> next) {
                String owner = server.shop.ownerOfKey(headers.get(SESSION_KEY));
                AtomicReference<String> issued = new AtomicReference<>();
                ServerCall<Q, A> wrapped = new ForwardingServerCall.SimpleForwardingServerCall<Q, A>(call) {
                    @Override
                    public void sendHeaders(Metadata h) {
                        if (issued.get() != null) h.put(SESSION_KEY, issued.get());
                        super.sendHeaders(h);
                    }
                };
                Context ctx = Context.current().withValue(OWNER, owner).withValue(ISSUED, issued).withValue(VISIT, headers.get(SID));
                return Contexts.interceptCall(ctx, wrapped, headers, next);
            }
        };
    }

    // ---- shared helpers ----

    static Result ok() {
        return Result.newBuilder().setResult(true).setCode(SUCCESS).setMsg("success").build();
    }

    static Result refused(Envelope.ApiError e) {
        return Result.newBuilder().setResult(false).setCode(String.valueOf(e.code)).setMsg(e.getMessage()).build();
    }

    interface Body<R> {
        R answer(String owner);
    }

    /** Answers one unary call; a refusal becomes the response type with only its Result set. */
    @SuppressWarnings("unchecked")
    static <R extends MessageLite> void unary(StreamObserver<R> obs, R defaultInstance, Body<R> body) {
        R resp;
        try {
            resp = body.answer(OWNER.get() == null ? Shop.GUEST : OWNER.get());
        } catch (Envelope.ApiError e) {
            try {
                Object b = defaultInstance.getClass().getMethod("newBuilder").invoke(null);
                b.getClass().getMethod("setResult", Result.class).invoke(b, refused(e));
                resp = (R) b.getClass().getMethod("build").invoke(b);
            } catch (ReflectiveOperationException re) {
                obs.onError(Status.FAILED_PRECONDITION.withDescription(e.getMessage()).asRuntimeException());
                return;
            }
        } catch (RuntimeException e) {
            obs.onError(Status.INTERNAL.withDescription(String.valueOf(e)).withCause(e).asRuntimeException());
            return;
        }
        obs.onNext(resp);
        obs.onCompleted();
    }

    static String signedIn(String owner) {
        if (Shop.GUEST.equals(owner)) throw new Envelope.ApiError(401, "Please sign in first");
        return owner;
    }

    static String amount(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static abstract class Base {
        final StubServer server;
        final Shop shop;
        final Catalogue cat;

        Base(StubServer server) {
            this.server = server;
            this.shop = server.shop;
            this.cat = server.catalogue;
        }

        String base() {
            return server.ports().httpUrl();
        }

        String cur(String requested) {
            return cat.currency(requested);
        }

        CurrencyDTO currency(String code) {
            String sym = cat.symbol(code);
            return CurrencyDTO.newBuilder().setCode(code).setTitle(code).setSymbolLeft(sym).setDecimalPlaces("2")
                    .setDecimalPoint(".").setThousandsPoint(",").setValue("1").build();
        }

        DisplayText text(String name, double value, String cur) {
            return DisplayText.newBuilder().setName(name).setAmount(Catalogue.round(value)).setValue(cat.money(cur, value)).build();
        }

        /** The shop's payment method code for a PayNameEnum or its name/number. */
        static String method(String payName) {
            String p = payName == null ? "" : payName.toUpperCase(Locale.ROOT);
            if (p.equals("COD") || p.equals("4")) return "cod";
            if (p.contains("PAYPAL") || p.equals("2") || p.equals("3")) return "paypal";
            if (p.contains("GOOGLE")) return "googlepay";
            return "card";
        }

        static PayNameEnum payName(String method) {
            switch (method) {
                case "cod": return PayNameEnum.COD;
                case "paypal": return PayNameEnum.PAYPAL;
                case "googlepay": return PayNameEnum.GOOGLE_PAY;
                default: return PayNameEnum.CREDIT_CARD;
            }
        }

        OrderInfoDTO orderInfo(Shop.Order o) {
            Shop.User u = shop.userOf(o.owner);
            return OrderInfoDTO.newBuilder().setOrderId(Long.parseLong(o.id)).setOrderNo(o.id)
                    .setCurrency(currency(o.currency))
                    .setPaymentAmount(amount(o.totals.get("total").getAsDouble()))
                    .setRealAmount(amount(o.totals.get("total").getAsDouble()))
                    .setPaymentUsdAmount(amount(shop.priceLines(o.lines, cat.defaultCurrency, o.coupon).get("total").getAsDouble()))
                    .setEmail(u == null ? "" : u.email).build();
        }

        OrderAddress orderAddress(JsonObject a) {
            if (a == null) return OrderAddress.getDefaultInstance();
            return OrderAddress.newBuilder().setName(s(a, "full_name")).setStreetAddress(s(a, "full_address"))
                    .setCity(s(a, "city")).setState(s(a, "state")).setPostcode(s(a, "postcode"))
                    .setCountry(s(a, "country_title")).setPhone(s(a, "full_phone"))
                    .setSingleLineAddress(s(a, "single_line_address")).build();
        }

        Address address(JsonObject a) {
            Address.Builder b = Address.newBuilder().setFirstName(s(a, "firstname")).setLastName(s(a, "lastname"))
                    .setAddressLine1(s(a, "address")).setAddressLine2(s(a, "address_extra"))
                    .setCity(City.newBuilder().setCityName(s(a, "city")).build())
                    .setStateProvinceRegion(StateProvinceRegion.newBuilder().setStateName(s(a, "state")).build())
                    .setPostCode(s(a, "postcode")).setPhoneNumber(s(a, "phone_number"))
                    .setAreaCodePhoneNumber(s(a, "phone_area_code")).setAvailable(true)
                    .setBillAddress("bill".equals(s(a, "address_type")));
            try {
                b.setId(Integer.parseInt(s(a, "address_book_id")));
            } catch (NumberFormatException ignored) {
                // an order's address copy made from a gRPC message has no book id
            }
            Country.Builder c = Country.newBuilder().setName(s(a, "country_title"));
            for (JsonElement e : cat.raw.getAsJsonArray("countries")) {
                JsonObject co = e.getAsJsonObject();
                if (co.get("id").getAsString().equals(s(a, "country_id"))) {
                    c.setId(Integer.parseInt(co.get("id").getAsString())).setIsoCode2(co.get("iso2").getAsString())
                            .setIsoCode3(co.get("iso3").getAsString()).setPhoneAreaCode(co.get("phoneCode").getAsString());
                }
            }
            return b.setCountry(c.build()).build();
        }

        /** An Address message as the request parameters Shop.saveAddress reads. */
        Req addressReq(Address a, String type) {
            JsonObject p = new JsonObject();
            p.addProperty("firstname", a.getFirstName());
            p.addProperty("lastname", a.getLastName());
            p.addProperty("address", a.getAddressLine1());
            p.addProperty("address_extra", a.getAddressLine2());
            p.addProperty("city", a.getCity().getCityName());
            p.addProperty("state", a.getStateProvinceRegion().getStateName());
            p.addProperty("postcode", a.getPostCode());
            String country = a.getCountry().getId() != 0 ? String.valueOf(a.getCountry().getId()) : a.getCountry().getIsoCode2();
            p.addProperty("country_id", country);
            p.addProperty("phone_number", a.getPhoneNumber());
            p.addProperty("phone_area_code", a.getAreaCodePhoneNumber());
            p.addProperty("address_type", type);
            return new Req("POST", "/grpc", null, "application/json", p.toString(), Map.of(), base());
        }

        static String s(JsonObject o, String k) {
            return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
        }

        OrderProduct orderProduct(Shop.Line l, String cur) {
            Catalogue.Product p = cat.products.get(l.productId);
            OrderProduct.Builder b = OrderProduct.newBuilder().setProductId(p.id).setProductKey(Catalogue.skuCode(p, l.combo))
                    .setProductName(p.name).setImageUrl(Catalogue.productImage(base(), p, 1)).setQuantity(l.qty)
                    .setSalePrice(cat.money(cur, cat.price(p, cur))).setOriginPrice(cat.money(cur, p.originalPrice.get(cur)));
            if (!l.combo.isEmpty()) for (String v : l.combo.split("/")) b.addDisplaySkus(v);
            return b.build();
        }

        /** The cart lines a checkout names (added to the cart when not in it yet); none named: the selected cart lines. */
        List<String> checkedKeys(String owner, List<CheckedProduct> checked) {
            if (checked.isEmpty()) return null;
            List<String> keys = new ArrayList<>();
            for (CheckedProduct c : checked) {
                if (!c.getProductKey().isEmpty() && shop.cart(owner).containsKey(c.getProductKey())) {
                    keys.add(c.getProductKey());
                    continue;
                }
                Catalogue.Product p = cat.requireProduct(String.valueOf(c.getProductId()));
                String combo = cat.comboFor(p, c.getSkuId().isEmpty() ? c.getProductKey() : c.getSkuId());
                String key = Catalogue.skuCode(p, combo);
                if (!shop.cart(owner).containsKey(key)) shop.addLine(owner, p.id, combo, Math.max(1, c.getQuantity()));
                keys.add(key);
            }
            return keys;
        }

        List<Shop.Line> lines(String owner, List<String> keys) {
            List<Shop.Line> out = new ArrayList<>();
            for (Map.Entry<String, Shop.Line> e : new LinkedHashMap<>(shop.cart(owner)).entrySet()) {
                if (keys == null ? e.getValue().selected : keys.contains(e.getKey())) out.add(e.getValue());
            }
            return out;
        }
    }

    // ---- checkout ----

    static final class Checkout extends CheckoutGrpc.CheckoutImplBase {
        private final Base h;

        Checkout(StubServer s) {
            h = new Base(s) {};
        }

        /** Why a coupon whose minimum the lines don't reach can't be used. */
        private String spendToUse(String cur, double min) {
            return "Spend " + h.cat.money(cur, min) + " to use it";
        }

        @Override
        public void getCheckoutInfo(GetCheckoutInfoReq req, StreamObserver<GetCheckoutFakeResp> obs) {
            unary(obs, GetCheckoutFakeResp.getDefaultInstance(), owner -> {
                String cur = h.cat.defaultCurrency;
                List<Shop.Line> lines = h.lines(owner, h.checkedKeys(owner, req.getCheckedItemsList()));
                if (lines.isEmpty()) throw new Envelope.ApiError(400, "The cart is empty");
                String coupon = h.shop.usable(owner, req.getCouponCode().isEmpty() ? null : req.getCouponCode());
                JsonObject address = address(owner, req.getShippingAddressId());
                JsonObject t = extras(owner, h.shop.priceLines(lines, cur, coupon), cur, address, methodId(req.getSelectedPackageInfoList()),
                        req.getShippingInsuranceSelected(), req.getScSelected());
                CheckoutData.Builder d = CheckoutData.newBuilder()
                        .setPaymentAmount(h.text("Total", t.get("total").getAsDouble(), cur))
                        .addOrderSummaryDetails(fee("Subtotal", t.get("subtotal").getAsDouble(), cur, DisplayFeeTypeEnum.SUBTOTAL));
                if (t.get("discount").getAsDouble() > 0) d.addOrderSummaryDetails(fee("Coupon", -t.get("discount").getAsDouble(), cur, DisplayFeeTypeEnum.COUPON));
                d.addOrderSummaryDetails(fee("Shipping", t.get("shipping").getAsDouble(), cur, DisplayFeeTypeEnum.SHIPPING_CHARGE));
                if (t.get("insurance").getAsDouble() > 0) d.addOrderSummaryDetails(fee("Shipping insurance", t.get("insurance").getAsDouble(), cur, DisplayFeeTypeEnum.SHIPPING_INSURANCE));
                if (t.get("duty").getAsDouble() > 0) d.addOrderSummaryDetails(fee("Duty and tax", t.get("duty").getAsDouble(), cur, DisplayFeeTypeEnum.DUTY_TAX));
                if (t.get("points").getAsDouble() > 0) d.addOrderSummaryDetails(fee("Points", -t.get("points").getAsDouble(), cur, DisplayFeeTypeEnum.SC));
                d.addOrderSummaryDetails(fee("Total", t.get("total").getAsDouble(), cur, DisplayFeeTypeEnum.GRAND_TOTAL));
                ShippingPackage.Builder pkg = ShippingPackage.newBuilder();
                boolean flash = false;
                for (Shop.Line l : lines) {
                    pkg.addPackageProducts(h.orderProduct(l, cur));
                    flash |= h.cat.flashItem(l.productId) != null;
                }
                // the two methods, each with the duty it brings to a duty-rule country
                JsonObject ship = h.cat.raw.getAsJsonObject("shipping"), express = ship.getAsJsonObject("express");
                for (int id = 1; id <= 2; id++) {
                    JsonObject m = id == 1 ? ship : express;
                    JsonObject priced = extras(owner, h.shop.priceLines(lines, cur, coupon), cur, address, id, false, false);
                    ShippingMethod.Builder sm = ShippingMethod.newBuilder().setShippingMethodId(id).setName(id == 1 ? "Standard shipping" : express.get("name").getAsString())
                            .setSelected(id == t.get("method").getAsInt()).setShippingFee(h.cat.money(cur, priced.get("shipping").getAsDouble()))
                            .setDeliveryTime(m.get("minDays").getAsInt() + "-" + m.get("maxDays").getAsInt() + " days");
                    if (priced.get("duty").getAsDouble() > 0) sm.setDuty(fee("Duty and tax", priced.get("duty").getAsDouble(), cur, DisplayFeeTypeEnum.DUTY_TAX));
                    pkg.addShippingMethods(sm.build());
                }
                if (t.get("duty").getAsDouble() > 0) pkg.setDuty(fee("Duty and tax", t.get("duty").getAsDouble(), cur, DisplayFeeTypeEnum.DUTY_TAX));
                d.addShippingPackages(pkg.build()).setContainsFlashProduct(flash).setMeetingDdp(t.get("duty").getAsDouble() > 0);
                d.setElementInfo(ElementInfo.newBuilder().setShowShippingInsurance(true).build());
                d.setShippingInsurance(fee("Shipping insurance", ship.getAsJsonObject("insurance").get(cur).getAsDouble(), cur, DisplayFeeTypeEnum.SHIPPING_INSURANCE)
                        .toBuilder().setSelected(req.getShippingInsuranceSelected()).build());
                int points = points(owner), per = ship.get("pointsPerUnit").getAsInt();
                if (points > 0) d.setScInfo(ScInfo.newBuilder().setName("Points").setValue(points + " points").setSelected(req.getScSelected())
                        .setAmount(h.cat.money(cur, Math.min(points / (double) per, t.get("subtotal").getAsDouble())))
                        .setTip(per + " points = " + h.cat.money(cur, 1)).build());
                d.addAllShippingAddressErrors(addressErrors(address));
                double subtotal = t.get("subtotal").getAsDouble();
                long day = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
                for (JsonElement e : h.cat.raw.getAsJsonArray("coupons")) {
                    JsonObject c = e.getAsJsonObject();
                    boolean usable = h.shop.usable(owner, c.get("code").getAsString()) != null;
                    // one the caller may not use is listed only when asked for: not valid, with its reason, as one under its minimum
                    if (!usable && !c.get("code").getAsString().equalsIgnoreCase(req.getCouponCode())) continue;
                    double min = c.getAsJsonObject("minAmount").get(cur).getAsDouble();
                    boolean valid = usable && subtotal >= min;
                    // discount type as the cart's coupons (2 percent off, 1 an amount off), valid from today for its validDays
                    d.addCoupons(CouponReward.newBuilder().setCoupon(true).setCouponCode(c.get("code").getAsString())
                            .setDiscountType(c.has("percent") ? 2 : 1).setShowDiscount(c.has("percent") ? c.get("percent").getAsInt() + "% OFF" : "")
                            .setShowAmount(c.has("amount") ? h.cat.money(cur, c.getAsJsonObject("amount").get(cur).getAsDouble()) : "")
                            .setStartDate(day).setExpireDate(day + c.get("validDays").getAsLong() * 86_400_000L).setForNewUser(c.has("newUser"))
                            .setTitle(c.get("title").getAsString()).setCurrency(cur).setLimitMinAmount(h.cat.money(cur, min))
                            .setValid(valid).setInvalidMsg(valid ? "" : usable ? spendToUse(cur, min) : "For a first order only")
                            .setSelected(c.get("code").getAsString().equalsIgnoreCase(req.getCouponCode()) && valid).build());
                }
                String method = Base.method(req.getPayNameCode().isEmpty() ? "COD" : req.getPayNameCode());
                JsonObject m = h.shop.paymentMethod(method);
                d.setPaymentMethod(PayNameBaseDTO.newBuilder().setPayNameCode(Base.payName(method).name())
                        .setPayNameDesc(m.get("name").getAsString()).build());
                return GetCheckoutFakeResp.newBuilder().setResult(ok()).setData(d.build()).build();
            });
        }

        DisplayText fee(String name, double value, String cur, DisplayFeeTypeEnum type) {
            return h.text(name, value, cur).toBuilder().setFeeType(type).build();
        }

        /** The address the checkout ships to: the one named, else the first of the book; null when the book is empty. */
        JsonObject address(String owner, long id) {
            Map<Long, JsonObject> book = h.shop.addresses(owner);
            return id != 0 && book.containsKey(id) ? book.get(id) : book.values().stream().findFirst().orElse(null);
        }

        static long methodId(List<SelectedPackageInfo> picked) {
            return picked.isEmpty() ? 1 : picked.get(0).getShippingMethodId() == 2 ? 2 : 1;
        }

        /** What the address still lacks for shipping. */
        static List<String> addressErrors(JsonObject a) {
            List<String> out = new ArrayList<>();
            if (a == null) out.add("Please add a shipping address");
            else for (String[] f : new String[][]{{"phone_number", "phone number"}, {"postcode", "postcode"}, {"city", "city"}}) {
                if (!a.has(f[0]) || a.get(f[0]).isJsonNull() || a.get(f[0]).getAsString().isEmpty()) out.add("Please add the " + f[1]);
            }
            return out;
        }

        /** The caller's points: earned by reviews and check-ins, less those spent on orders. */
        int points(String owner) {
            int n = 0;
            for (Shop.Order o : h.shop.orders(owner)) n += o.reviewPoints - (o.totals.has("points_used") ? o.totals.get("points_used").getAsInt() : 0);
            synchronized (h.server.zeus.checkIns) {
                n += 10 * h.server.zeus.checkIns.getOrDefault(owner, new ArrayList<>()).size();
            }
            return Math.max(0, n);
        }

        /**
         * The lines' prices with the checkout's choices: the shipping method (express has its own fee, standard is free over the
         * threshold), shipping insurance, duty and tax at the duty rule's rate for its countries on orders over its threshold, and points taken off.
         */
        JsonObject extras(String owner, JsonObject priced, String cur, JsonObject address, long method, boolean insurance, boolean usePoints) {
            JsonObject t = priced.deepCopy(), ship = h.cat.raw.getAsJsonObject("shipping"), duty = ship.getAsJsonObject("duty");
            double subtotal = t.get("subtotal").getAsDouble() - t.get("discount").getAsDouble();
            if (method == 2) t.addProperty("shipping", ship.getAsJsonObject("express").getAsJsonObject("fee").get(cur).getAsDouble());
            t.addProperty("method", method);
            t.addProperty("insurance", insurance ? ship.getAsJsonObject("insurance").get(cur).getAsDouble() : 0);
            boolean dutied = address != null && address.has("country_id")
                    && duty.getAsJsonArray("countries").contains(new com.google.gson.JsonPrimitive(address.get("country_id").getAsString()))
                    && subtotal > duty.getAsJsonObject("over").get(cur).getAsDouble();
            t.addProperty("duty", dutied ? Catalogue.round(subtotal * duty.get("rate").getAsDouble()) : 0);
            int per = ship.get("pointsPerUnit").getAsInt(), pts = usePoints ? (int) Math.min(points(owner), Math.floor(subtotal * per)) : 0;
            t.addProperty("points", Catalogue.round(pts / (double) per));
            t.addProperty("points_used", pts);
            double total = subtotal + t.get("shipping").getAsDouble() + t.get("insurance").getAsDouble() + t.get("duty").getAsDouble() - t.get("points").getAsDouble();
            t.addProperty("total", Catalogue.round(total));
            t.addProperty("total_text", h.cat.money(cur, total));
            return t;
        }

        @Override
        public void makeCheckoutInfo(MakeCheckoutInfoReq req, StreamObserver<MakeCheckoutInfoFakeResp> obs) {
            unary(obs, MakeCheckoutInfoFakeResp.getDefaultInstance(), owner -> {
                List<String> keys = h.checkedKeys(owner, req.getCheckedItemsList());
                Long addressId = req.getShippingAddressId() != 0 ? req.getShippingAddressId() : null;
                if (addressId == null && req.hasShippingAddress()) {
                    JsonObject a = h.shop.saveAddress(owner, null, h.addressReq(req.getShippingAddress(), "ship"));
                    addressId = Long.parseLong(a.get("address_book_id").getAsString());
                }
                Shop.Order o;
                synchronized (h.shop) {
                    int points = points(owner);
                    o = h.shop.placeOrder(owner, h.cat.defaultCurrency, req.getCouponCode().isEmpty() ? null : req.getCouponCode(),
                            addressId, null, keys);
                    // the order is priced with the checkout's choices; then a method the shop settles pays at once
                    o.totals = extras(owner, o.totals, o.currency, o.address, methodId(req.getSelectedPackageInfoList()),
                            req.getShippingInsuranceSelected(), req.getScSelected() && points > 0);
                    if (!req.getPayNameCode().isEmpty()) {
                        JsonObject m = h.shop.paymentMethod(Base.method(req.getPayNameCode()));
                        o.paymentMethod = m.get("code").getAsString();
                        if (m.get("settledByShop").getAsBoolean()) h.shop.pay(o.id, o.paymentMethod);
                    }
                }
                return MakeCheckoutInfoFakeResp.newBuilder().setResult(ok()).setData(h.orderInfo(o)).build();
            });
        }
    }

    // ---- orders ----

    static final class Orders extends OrderGrpc.OrderImplBase {
        private final Base h;

        Orders(StubServer s) {
            h = new Base(s) {};
        }

        private OrderPackage pkg(Shop.Order o) {
            OrderPackage.Builder p = OrderPackage.newBuilder().setPackageNo(o.id + "-1").setPackageStatus(o.status)
                    .setStatusDesc(o.status).setPackagePayAmount(h.cat.money(o.currency, o.totals.get("total").getAsDouble()));
            if (o.trackNo != null) p.setTrackNo(o.trackNo);
            // an unpaid package offers paying (the account header's pending-order card shows its word)
            if ("unpaid".equals(o.status)) p.addActionList(com.velsatia.protoapi.order.ActionVo.newBuilder().setActionCode("pay").setActionDesc("Pay now"));
            for (Shop.Line l : o.lines) {
                Catalogue.Product pr = h.cat.products.get(l.productId);
                OrderItem.Builder item = OrderItem.newBuilder().setItemId(pr.id).setProductId(String.valueOf(pr.id)).setProductName(pr.name)
                        .setProductImage(Catalogue.productImage(h.base(), pr, 1)).setQty(l.qty)
                        .setPrice(h.cat.money(o.currency, h.cat.price(pr, o.currency))).setAdditionalInfo(l.combo).setReviewed(reviewed(o.owner, pr));
                // the options the line was ordered with (buying again sends them back)
                String[] vals = l.combo.isEmpty() ? new String[0] : l.combo.split("/");
                int a = 0;
                for (Map.Entry<String, List<String>> opt : pr.options.entrySet()) {
                    if (a >= vals.length) break;
                    item.addSelectAttributeList(SelectAttributeVo.newBuilder().setAttributeId(Catalogue.attributeId(pr, a)).setAttributeName(opt.getKey())
                            .setAttributeValueId(Catalogue.valueId(pr, a, opt.getValue().indexOf(vals[a]))).setAttributeValue(vals[a]).setAttributeText(vals[a]));
                    a++;
                }
                p.addItems(item.build());
            }
            return p.build();
        }

        /** Whether the owner has a review of the product (one each). */
        private boolean reviewed(String owner, Catalogue.Product p) {
            synchronized (h.shop) {
                return p.reviews.stream().anyMatch(r -> owner.equals(r.has("owner") ? r.get("owner").getAsString() : null) && !r.has("deleted"));
            }
        }

        private OrderSummary summary(Shop.Order o) {
            OrderSummary.Builder s = OrderSummary.newBuilder().setOrderId(Long.parseLong(o.id)).setOrderNumber(o.id).setOrderStatus(String.valueOf(Shop.statusId(o.status)))
                    .setCreateDate(o.createdAt / 1000).setPayNameCode(Base.payName(o.paymentMethod).name())
                    .setTotalAmount(h.cat.money(o.currency, o.totals.get("total").getAsDouble())).addPackageList(pkg(o));
            // a received order whose products the owner has all reviewed offers no review any more
            if ("received".equals(o.status) && o.lines.stream().allMatch(l -> reviewed(o.owner, h.cat.products.get(l.productId)))) {
                s.addActionList(com.velsatia.protoapi.order.ActionVo.newBuilder().setActionCode("return").setActionDesc("Return/Exchange"));
            }
            return s.build();
        }

        private static final Map<String, String> STATUS_NAMES = Map.of("1", "unpaid", "2", "processing", "3", "shipped", "5", "received", "6", "cancelled");

        @Override
        public void getAllOrderList(GetAllOrderListReq req, StreamObserver<GetAllOrderListFakeResp> obs) {
            unary(obs, GetAllOrderListFakeResp.getDefaultInstance(), owner -> {
                List<Shop.Order> all = h.shop.orders(signedIn(owner));
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (Shop.Order o : all) counts.merge(o.status, 1, Integer::sum);
                // The app's order list asks by status id (1 unpaid, 2 processing, 3 shipped, 6 cancelled) or by name.
                String status = STATUS_NAMES.getOrDefault(req.getOrderStatus(), req.getOrderStatus());
                List<Shop.Order> shown = new ArrayList<>();
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (status.isEmpty() || "all".equalsIgnoreCase(status) || status.equalsIgnoreCase(all.get(i).status)) shown.add(all.get(i));
                }
                int size = req.getPageSize() > 0 ? req.getPageSize() : 20, page = Math.max(1, req.getPage());
                GetAllOrderListVo.Builder v = GetAllOrderListVo.newBuilder().setOrderListLimit(size);
                for (Shop.Order o : shown.subList(Math.min(shown.size(), (page - 1) * size), Math.min(shown.size(), page * size))) v.addOrderSummary(summary(o));
                counts.forEach((k, n) -> v.addOrderCount(OrderCountSummary.newBuilder().setOrderStatus(k).setStatusDesc(k).setCount(n).build()));
                return GetAllOrderListFakeResp.newBuilder().setResult(ok()).setData(v.build()).build();
            });
        }

        @Override
        public void getOrderDetail(GetOrderDetailReq req, StreamObserver<GetOrderDetailFakeResp> obs) {
            unary(obs, GetOrderDetailFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = h.shop.order(owner, String.valueOf(req.getOrderId()));
                String cur = o.currency;
                JsonObject t = o.totals;
                OrderDetail.Builder d = OrderDetail.newBuilder().setOrderId(Long.parseLong(o.id)).setDisplayOrderId(o.id)
                        .setOrderStatus(o.status).setCreateDate(o.createdAt).setUpdateDate(o.createdAt / 1000)
                        .setTotalAmount(h.text("Total", t.get("total").getAsDouble(), cur))
                        .addOrderSummaryDetails(h.text("Subtotal", t.get("subtotal").getAsDouble(), cur))
                        .addOrderSummaryDetails(h.text("Shipping", t.get("shipping").getAsDouble(), cur))
                        .setAddress(h.orderAddress(o.address)).setBillAddress(h.orderAddress(o.billing != null ? o.billing : o.address))
                        .setPaymentMethodCode(o.paymentMethod).setPaymentMethodName(h.shop.paymentMethod(o.paymentMethod).get("name").getAsString())
                        .addPackageList(pkg(o));
                // the address may change until the order ships (status 1 not changed, 3 changed)
                d.setAddressModifyInfo(AddressModifyBaseInfo.newBuilder().setModifyEnable(Shop.addressOpen(o)).setCanModify(Shop.addressOpen(o))
                        .setModifyTimes(o.addressChanges).setStatus(o.addressChanges > 0 ? 3 : 1));
                if (t.has("method")) {
                    String name = t.get("method").getAsInt() == 2 ? h.cat.raw.getAsJsonObject("shipping").getAsJsonObject("express").get("name").getAsString() : "Standard shipping";
                    d.setShippingMethod(ShippingMethod.newBuilder().setShippingMethodId(t.get("method").getAsLong()).setName(name).setTitle(name));
                }
                if (t.has("insurance") && t.get("insurance").getAsDouble() > 0) d.addOrderSummaryDetails(h.text("Shipping insurance", t.get("insurance").getAsDouble(), cur)
                        .toBuilder().setFeeType(DisplayFeeTypeEnum.SHIPPING_INSURANCE));
                if (t.get("discount").getAsDouble() > 0) d.addOrderSummaryDetails(h.text("Coupon", -t.get("discount").getAsDouble(), cur));
                JsonObject pay = h.shop.lastPayment(o.id);
                if (pay != null) {
                    d.addPaymentList(OrderPaymentInfo.newBuilder().setPaymentMethodCode(pay.get("method").getAsString())
                            .setPaymentMethodName(h.shop.paymentMethod(pay.get("method").getAsString()).get("name").getAsString())
                            .setShowPaymentStatus(pay.get("status").getAsString())
                            .setShowPaymentAmount(h.cat.money(cur, pay.get("amount").getAsDouble())).build());
                }
                return GetOrderDetailFakeResp.newBuilder().setResult(ok()).setData(d.build()).build();
            });
        }

        @Override
        public void getOrderInfo(GetOrderInfoReq req, StreamObserver<GetOrderInfoFakeResp> obs) {
            String owner = OWNER.get() == null ? Shop.GUEST : OWNER.get();
            GetOrderInfoFakeResp resp;
            try {
                resp = GetOrderInfoFakeResp.newBuilder().setResult(true).setCode(SUCCESS).setMessage("success")
                        .setData(h.orderInfo(h.shop.order(owner, String.valueOf(req.getOrderId())))).build();
            } catch (Envelope.ApiError e) {
                resp = GetOrderInfoFakeResp.newBuilder().setResult(false).setCode(String.valueOf(e.code)).setMessage(e.getMessage()).build();
            }
            obs.onNext(resp);
            obs.onCompleted();
        }

        @Override
        public void cancelOrder(CancelOrderReq req, StreamObserver<CancelOrderFakeResp> obs) {
            unary(obs, CancelOrderFakeResp.getDefaultInstance(), owner -> {
                h.shop.order(owner, String.valueOf(req.getOrderId()));
                h.shop.cancel(String.valueOf(req.getOrderId()));
                return CancelOrderFakeResp.newBuilder().setResult(ok()).setData(Empty.getDefaultInstance()).build();
            });
        }

        /** Changes the payment method of an unpaid order; cash on delivery goes through at once. */
        @Override
        public void updateOrder(UpdateOrderReq req, StreamObserver<SimpleFakeResp> obs) {
            unary(obs, SimpleFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = h.shop.order(owner, String.valueOf(req.getOrderId()));
                String method = Base.method(req.getPayNameCode());
                synchronized (h.shop) {
                    if (!"unpaid".equals(o.status)) throw new Envelope.ApiError(409, "Order " + o.id + " is " + o.status);
                    o.paymentMethod = method;
                }
                if ("cod".equals(method)) h.shop.pay(o.id, method);
                return SimpleFakeResp.newBuilder().setResult(ok()).setData(Empty.getDefaultInstance()).build();
            });
        }

        @Override
        public void getOrderTotal(GetOrderTotalReq req, StreamObserver<GetOrderTotalFakeResp> obs) {
            unary(obs, GetOrderTotalFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = h.shop.order(owner, String.valueOf(req.getOrderId()));
                GetOrderTotalResp.Builder d = GetOrderTotalResp.newBuilder().setOrderId(Long.parseLong(o.id)).setOrderNo(o.id)
                        .setCurrency(h.currency(o.currency)).setPaymentAmount(amount(o.totals.get("total").getAsDouble()))
                        .setDisplayAmount(h.cat.money(o.currency, o.totals.get("total").getAsDouble()));
                for (String[] f : new String[][]{{"subtotal", "Subtotal"}, {"discount", "Coupon"}, {"shipping", "Shipping"}}) {
                    d.addOrderFeeList(OrderFeeBaseDTO.newBuilder().setFeeType(f[0]).setFeeName(f[1])
                            .setFeeAmount(amount(o.totals.get(f[0]).getAsDouble())).build());
                }
                for (Shop.Line l : o.lines) {
                    Catalogue.Product p = h.cat.products.get(l.productId);
                    d.addOrderProductList(OrderProductDTO.newBuilder().setProductId(p.id).setProductName(p.name).setQuantity(l.qty)
                            .setPrice(amount(h.cat.price(p, o.currency))).setImageUrl(Catalogue.productImage(h.base(), p, 1)).build());
                }
                return GetOrderTotalFakeResp.newBuilder().setResult(ok()).setData(d.build()).build();
            });
        }

        @Override
        public void getLogisticsInfo(GetLogisticsInfoReq req, StreamObserver<GetLogisticsInfoFakeResp> obs) {
            unary(obs, GetLogisticsInfoFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = h.shop.order(owner, String.valueOf(req.getOrderId()));
                return GetLogisticsInfoFakeResp.newBuilder().setResult(ok()).setData(GetLogisticsInfoVo.newBuilder()
                        .setOrderStatus(o.status).setAddress(h.orderAddress(o.address)).setPackageInfo(pkg(o))
                        .setOrderSummary(summary(o)).build()).build();
            });
        }

        /** Adds the reviews of the order's products to the catalogue with their pictures, owned by the caller, once per package; 10 points for 20 or more characters, 10 for photos. */
        @Override
        public void addPackageReview(AddPackageReviewReq req, StreamObserver<AddPackageReviewFakeResp> obs) {
            unary(obs, AddPackageReviewFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = h.shop.order(signedIn(owner), String.valueOf(req.getOrderId()));
                Shop.User u = h.shop.userOf(owner);
                int n = 0, points = 0;
                if (o.lines.stream().allMatch(l -> reviewed(owner, h.cat.products.get(l.productId)))) throw new Envelope.ApiError(409, "Package " + o.id + "-1 is reviewed already");
                for (ProductReview r : req.getProductsReviewList()) {
                    long pid = r.getProductId() != 0 ? r.getProductId() : r.getItemId();
                    if (o.lines.stream().noneMatch(l -> l.productId == pid)) throw new Envelope.ApiError(400, "Product " + pid + " is not in order " + o.id);
                    if (r.getRating() < 1 || r.getRating() > 5) throw new Envelope.ApiError(400, "A rating is 1 to 5");
                    if (reviewed(owner, h.cat.products.get(pid))) throw new Envelope.ApiError(409, "Package " + o.id + "-1 is reviewed already");
                    JsonObject rev = new JsonObject();
                    rev.addProperty("owner", owner);
                    rev.addProperty("user", req.getCustomerName().isEmpty() ? u.shownName() : req.getCustomerName());
                    rev.addProperty("rating", r.getRating());
                    rev.addProperty("content", r.getContent());
                    JsonArray images = new JsonArray();
                    for (ImageInfo img : r.getImagesList()) images.add(img.getUrl());
                    rev.add("images", images);
                    long reviewId;
                    synchronized (h.shop) {
                        h.cat.products.get(pid).reviews.add(rev);
                        reviewId = pid * 1000 + h.cat.products.get(pid).reviews.size() - 1;
                    }
                    if (req.getAuthAction() != 0) h.server.zeus.wallAnswered(reviewId, owner, req.getAuthAction()); // the form's review-wall box
                    points += (r.getContent().trim().length() >= 20 ? 10 : 0) + (r.getImagesCount() > 0 ? 10 : 0);
                    n++;
                }
                synchronized (h.shop) {
                    o.reviewPoints += points;
                    o.reviewedAt = System.currentTimeMillis();
                }
                return AddPackageReviewFakeResp.newBuilder().setResult(ok()).setData(AddPackageReviewResp.newBuilder()
                        .setPoints(points).setMessage(n + " review(s) added").build()).build();
            });
        }

        /** An exchange or return request on a paid order becomes a ticket; unpaid or cancelled orders are refused. */
        @Override
        public void exchangeOrderProduct(ExchangeOrderProductReq req, StreamObserver<ExchangeOrderProductFakeResp> obs) {
            unary(obs, ExchangeOrderProductFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = h.shop.order(signedIn(owner), String.valueOf(req.getOrderId()));
                boolean open = "processing".equals(o.status) || "shipped".equals(o.status) || "received".equals(o.status);
                String msg;
                if (open) {
                    JsonObject t = h.shop.ticketOf(owner, req.getTicketId()); // the ticket the app created for it, else a new one
                    if (t == null) t = h.shop.addTicket(owner, "", "");
                    t.addProperty("subject", "exchange order " + o.id);
                    t.addProperty("content", "product " + req.getProductId() + " x" + req.getQuantity() + " " + req.getSkuCode());
                    t.addProperty("order_id", o.id);
                    t.addProperty("product_id", req.getProductId());
                    t.addProperty("qty", req.getQuantity());
                    msg = "Request " + t.get("ticket_id").getAsString() + " received";
                } else {
                    msg = "Order " + o.id + " is " + o.status;
                }
                return ExchangeOrderProductFakeResp.newBuilder().setResult(ok())
                        .setData(ExchangeStatus.newBuilder().setStatus(open).setMsg(msg).build()).build();
            });
        }

        /** The stand-in changes no products of an order, so there is nothing to preview. */
        @Override
        public void getOrderSceneInfo(GetOrderSceneInfoReq req, StreamObserver<GetOrderSceneInfoFakeResp> obs) {
            unary(obs, GetOrderSceneInfoFakeResp.getDefaultInstance(), owner -> {
                h.shop.order(owner, String.valueOf(req.getOrderId()));
                return GetOrderSceneInfoFakeResp.newBuilder().setResult(ok()).setData(OrderSceneInfo.getDefaultInstance()).build();
            });
        }

        /** Items can be added to an order while it is unpaid. */
        @Override
        public void getOrderAppend(GetOrderAppendReq req, StreamObserver<GetOrderAppendFakeResp> obs) {
            GetOrderAppendFakeResp resp;
            try {
                Shop.Order o = h.shop.order(OWNER.get() == null ? Shop.GUEST : OWNER.get(), String.valueOf(req.getOrderId()));
                boolean can = "unpaid".equals(o.status);
                // What the order still lacks for free shipping: the amount worth appending.
                double lacks = h.cat.raw.getAsJsonObject("shipping").getAsJsonObject("freeOver").get(o.currency).getAsDouble()
                        - o.totals.get("subtotal").getAsDouble() + o.totals.get("discount").getAsDouble();
                resp = GetOrderAppendFakeResp.newBuilder().setCode(SUCCESS).setMessage("success").setData(OrderAppendInfo.newBuilder()
                        .setOrderId(req.getOrderId()).setCanAppend(can).setAppendAmount(String.format(java.util.Locale.ROOT, "%.2f", can ? Math.max(0, lacks) : 0))
                        .setAppendTip(can ? "You can still add items" : "Order " + o.id + " is " + o.status).build()).build();
            } catch (Envelope.ApiError e) {
                resp = GetOrderAppendFakeResp.newBuilder().setCode(String.valueOf(e.code)).setMessage(e.getMessage()).build();
            }
            obs.onNext(resp);
            obs.onCompleted();
        }

        /** Points a review of the order would earn: text 10, picture 20, size and measurements 5 each, per product not yet reviewed. */
        @Override
        public void getPreReward(GetPreRewardReq req, StreamObserver<GetPreRewardFakeResp> obs) {
            unary(obs, GetPreRewardFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = h.shop.order(owner, String.valueOf(req.getOrderId()));
                int open = o.reviewPoints > 0 ? 0 : o.lines.size();
                return GetPreRewardFakeResp.newBuilder().setResult(ok()).setData(GetPreRewardResp.newBuilder()
                        .setTextRewards(String.valueOf(10 * open)).setPictureRewards(String.valueOf(20 * open))
                        .setSizeRewards(String.valueOf(5 * open)).setMeasurementsRewards(String.valueOf(5 * open))
                        .setRewardsAmount(String.valueOf(40 * open)).build()).build();
            });
        }

        @Override
        public void getRealReward(GetRealRewardReq req, StreamObserver<GetRealRewardFakeResp> obs) {
            unary(obs, GetRealRewardFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = h.shop.order(owner, String.valueOf(req.getOrderId()));
                return GetRealRewardFakeResp.newBuilder().setResult(ok()).setData(GetRealRewardResp.newBuilder()
                        .setPoints(o.reviewPoints).setRewardDesc(o.reviewPoints + " points for your reviews").build()).build();
            });
        }

        /** Points earned by reviews between two times (epoch seconds or milliseconds; empty = open). */
        @Override
        public void getRealRewardByTime(GetRealRewardByTimeReq req, StreamObserver<GetRealRewardFakeResp> obs) {
            unary(obs, GetRealRewardFakeResp.getDefaultInstance(), owner -> {
                long from = millis(req.getStartTime(), 0), to = millis(req.getEndTime(), Long.MAX_VALUE);
                int points = 0;
                for (Shop.Order o : h.shop.orders(signedIn(owner))) {
                    if (o.reviewPoints > 0 && o.reviewedAt >= from && o.reviewedAt <= to) points += o.reviewPoints;
                }
                return GetRealRewardFakeResp.newBuilder().setResult(ok()).setData(GetRealRewardResp.newBuilder()
                        .setPoints(points).setRewardDesc(points + " points for your reviews").build()).build();
            });
        }

        private static long millis(String t, long def) {
            if (t == null || t.isEmpty()) return def;
            try {
                long v = Long.parseLong(t.trim());
                return v < 100_000_000_000L ? v * 1000 : v;
            } catch (NumberFormatException e) {
                throw new Envelope.ApiError(400, "Bad time: " + t);
            }
        }

        /** Finds a guest's order by its number and the email it was made with. */
        @Override
        public void getVagueOrderByRelateInfo(GetVagueOrderByRelateInfoReq req, StreamObserver<GetVagueOrderByRelateInfoFakeResp> obs) {
            unary(obs, GetVagueOrderByRelateInfoFakeResp.getDefaultInstance(), owner -> {
                String id = req.getOrderId() != 0 ? String.valueOf(req.getOrderId()) : req.getOrderIdStr();
                Shop.Order o = h.shop.order(id);
                Shop.User u = h.shop.userOf(o.owner);
                if (u == null || !u.email.equalsIgnoreCase(req.getEmail())) throw new Envelope.ApiError(404, "No order " + id + " for this email");
                return GetVagueOrderByRelateInfoFakeResp.newBuilder().setResult(ok())
                        .setData(GetAllOrderListVo.newBuilder().addOrderSummary(summary(o)).build()).build();
            });
        }

        @Override
        public void getOrderEmailVerifyCode(GetOrderEmailVerifyCodeReq req, StreamObserver<SimpleFakeResp> obs) {
            unary(obs, SimpleFakeResp.getDefaultInstance(), owner -> {
                throw new Envelope.ApiError(503, "The stand-in sends no email");
            });
        }
    }

    // ---- cashier ----

    static final class Cashdesk extends CashdeskGrpc.CashdeskImplBase {
        private final Base h;

        Cashdesk(StubServer s) {
            h = new Base(s) {};
        }

        @Override
        public void getFrontPayMethod(GetFrontPayMethodReq req, StreamObserver<GetPayMethodFakeResp> obs) {
            unary(obs, GetPayMethodFakeResp.getDefaultInstance(), owner -> {
                GetPayMethodDetailDTO.Builder d = GetPayMethodDetailDTO.newBuilder();
                for (JsonElement e : h.cat.raw.getAsJsonArray("paymentMethods")) {
                    JsonObject m = e.getAsJsonObject();
                    String code = m.get("code").getAsString();
                    d.addPayNameList(PayNameDTO.newBuilder().setName(m.get("name").getAsString()).setPayNameCode(Base.payName(code)).setPayNameCodeStr(code)
                            .setDisabled(false)
                            .setPromptText(m.get("settledByShop").getAsBoolean() ? "Pay when the parcel arrives" : "").build());
                }
                return GetPayMethodFakeResp.newBuilder().setResult(ok()).setData(d.build()).build();
            });
        }

        private Shop.Order order(String owner, long id) {
            return h.shop.order(owner, String.valueOf(id));
        }

        /** The amount to pay for an order, in the asked currency (re-priced when it differs). */
        private JsonObject totals(Shop.Order o, String currency) {
            String cur = h.cur(currency.isEmpty() ? o.currency : currency);
            return cur.equals(o.currency) ? o.totals : h.shop.priceLines(o.lines, cur, o.coupon);
        }

        @Override
        public void getPayAmount(GetPayAmountReq req, StreamObserver<GetPayAmountFakeResp> obs) {
            unary(obs, GetPayAmountFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = order(owner, req.getOrderId());
                JsonObject t = totals(o, req.getCurrency());
                String cur = t.get("currency").getAsString();
                return GetPayAmountFakeResp.newBuilder().setResult(ok()).setData(GetPayAmountResp.newBuilder().setOrderId(req.getOrderId())
                        .setCurrency(h.currency(cur)).setPayAmount(amount(t.get("total").getAsDouble()))
                        .setPayDisplayAmount(h.cat.money(cur, t.get("total").getAsDouble())).build()).build();
            });
        }

        @Override
        public void getSupportAmount(GetSupportAmountReq req, StreamObserver<GetSupportAmountFakeResp> obs) {
            unary(obs, GetSupportAmountFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = order(owner, req.getOrderId());
                JsonObject t = totals(o, req.getCurrency());
                return GetSupportAmountFakeResp.newBuilder().setResult(ok()).setData(GetSupportAmountResp.newBuilder()
                        .setSupportAmount(amount(t.get("total").getAsDouble())).setSupportCurrencyCode(t.get("currency").getAsString())
                        .setUsdAmount(amount(totals(o, h.cat.defaultCurrency).get("total").getAsDouble())).build()).build();
            });
        }

        private static PaymentStatusEnum status(JsonObject payment) {
            if (payment == null) return PaymentStatusEnum.PENDING;
            return "accepted".equals(payment.get("status").getAsString()) ? PaymentStatusEnum.SUCCESSED
                    : "closed".equals(payment.get("status").getAsString()) ? PaymentStatusEnum.CANCELED : PaymentStatusEnum.FAILED;
        }

        /** Cash on delivery goes through; card, PayPal and the rest need a payment service and are refused. */
        @Override
        public void pay(PayReq req, StreamObserver<PayReqFakeResp> obs) {
            unary(obs, PayReqFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = order(owner, req.getOrderId());
                String method = Base.method(req.getPayNameCodeStr().isEmpty() ? req.getPayNameCode().name() : req.getPayNameCodeStr());
                JsonObject p = h.shop.pay(o.id, method);
                return PayReqFakeResp.newBuilder().setResult(ok()).setData(PayResp.newBuilder().setOrderInfo(h.orderInfo(o))
                        .setPayNameCode(Base.payName(method)).setPaymentSerialNo(p.get("payment_id").getAsString())
                        .setPaymentStatus(status(p)).build()).build();
            });
        }

        @Override
        public void payConfirm(PayConfirmReq req, StreamObserver<PayConfirmFakeResp> obs) {
            unary(obs, PayConfirmFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = order(owner, req.getOrderId());
                JsonObject p = h.shop.lastPayment(o.id);
                return PayConfirmFakeResp.newBuilder().setResult(ok()).setData(PayConfirmResp.newBuilder().setOrderId(req.getOrderId())
                        .setPaymentStatus(status(p)).setMessage(p == null ? "No payment yet" : p.get("message").getAsString()).build()).build();
            });
        }

        @Override
        public void queryPayStatus(QueryPayStatusReq req, StreamObserver<QueryPayStatusReqFakeResp> obs) {
            unary(obs, QueryPayStatusReqFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = order(owner, req.getOrderId());
                JsonObject p = h.shop.lastPayment(o.id);
                QueryPayStatusResp.Builder d = QueryPayStatusResp.newBuilder().setOrderInfo(h.orderInfo(o)).setPaymentStatus(status(p))
                        .setPayNameCode(Base.payName(o.paymentMethod))
                        .setPayNameText(h.shop.paymentMethod(o.paymentMethod).get("name").getAsString());
                if (p != null) d.setPaymentSerialNo(p.get("payment_id").getAsString()).setRtnMsg(p.get("message").getAsString());
                return QueryPayStatusReqFakeResp.newBuilder().setResult(ok()).setData(d.build()).build();
            });
        }

        @Override
        public void calculateInstallment(CalculateInstallmentReq req, StreamObserver<CalculateInstallmentFakeResp> obs) {
            // the plans an order's total splits into (no interest); paying them still needs the card service, which is refused
            unary(obs, CalculateInstallmentFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = h.shop.order(signedIn(owner), String.valueOf(req.getOrderId()));
                double total = o.totals.get("total").getAsDouble();
                CalculateInstallmentFakeResp.Builder b = CalculateInstallmentFakeResp.newBuilder().setResult(ok());
                for (int n : new int[]{1, 3, 6}) {
                    String each = h.cat.money(o.currency, Catalogue.round(total / n));
                    b.addData(CalculateInstallmentDTO.newBuilder().setId(o.id + "-" + n).setQuantity(n)
                            .setTotalAmount(h.cat.money(o.currency, total)).setTotalPaymentAmount(h.cat.money(o.currency, total))
                            .setEachPaymentAmount(each).setInstallmentText(n + " x " + each).build());
                }
                return b.build();
            });
        }

        /** Express methods (PayPal express) need a payment service: none are offered. */
        @Override
        public void getPayExpressNames(GetPayExpressNamesReq req, StreamObserver<GetPayExpressNamesFakeResp> obs) {
            unary(obs, GetPayExpressNamesFakeResp.getDefaultInstance(), owner ->
                    GetPayExpressNamesFakeResp.newBuilder().setResult(ok()).setData(PayExpressNameList.getDefaultInstance()).build());
        }

        @Override
        public void getPaypalExpress(GetPaypalExpressReq req, StreamObserver<GetPaypalExpressReqFakeResp> obs) {
            unary(obs, GetPaypalExpressReqFakeResp.getDefaultInstance(), owner -> {
                throw new Envelope.ApiError(503, "PayPal is not available");
            });
        }

        @Override
        public void getPaypalExpressCountry(GetPaypalExpressCountryReq req, StreamObserver<GetPaypalExpressCountryFakeResp> obs) {
            unary(obs, GetPaypalExpressCountryFakeResp.getDefaultInstance(), owner -> {
                throw new Envelope.ApiError(503, "PayPal is not available");
            });
        }

        @Override
        public void editPaypalOrder(EditPaypalOrderReq req, StreamObserver<EditPaypalOrderFakeResp> obs) {
            unary(obs, EditPaypalOrderFakeResp.getDefaultInstance(), owner -> {
                throw new Envelope.ApiError(503, "PayPal is not available");
            });
        }
    }

    // ---- payment ----

    static final class Payment extends PaymentGrpc.PaymentImplBase {
        private final Base h;

        Payment(StubServer s) {
            h = new Base(s) {};
        }

        @Override
        public void getPayName(GetPayNameReq req, StreamObserver<GetPayNameFakeResp> obs) {
            unary(obs, GetPayNameFakeResp.getDefaultInstance(), owner -> {
                String method = Base.method(req.getPayNameCode());
                JsonObject m = h.shop.paymentMethod(method);
                return GetPayNameFakeResp.newBuilder().setResult(ok()).setData(PayNameBaseDTO.newBuilder()
                        .setPayNameCode(Base.payName(method).name()).setPayNameDesc(m.get("name").getAsString()).build()).build();
            });
        }

        /** Closes an open (refused or not yet made) payment of an unpaid order. */
        @Override
        public void closePayment(ClosePaymentReq req, StreamObserver<ClosePaymentFakeResp> obs) {
            unary(obs, ClosePaymentFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = h.shop.order(owner, String.valueOf(req.getOrderId()));
                boolean closed = false;
                synchronized (h.shop) {
                    JsonObject p = h.shop.lastPayment(o.id);
                    if ("unpaid".equals(o.status) && p != null && !"closed".equals(p.get("status").getAsString())) {
                        p.addProperty("status", "closed");
                        closed = true;
                    }
                }
                return ClosePaymentFakeResp.newBuilder().setResult(ok()).setData(closed).build();
            });
        }

        @Override
        public void deleteCardToken(DeleteCardTokenReq req, StreamObserver<DeleteCardTokenFakeResp> obs) {
            unary(obs, DeleteCardTokenFakeResp.getDefaultInstance(), owner -> {
                throw new Envelope.ApiError(404, "No saved card " + req.getCardId() + ": the stand-in keeps no cards");
            });
        }

        @Override
        public void getCreditCardDirectAccountConfig(GetCreditCardDirectAccountConfigReq req,
                                                     StreamObserver<GetCreditCardDirectAccountConfigFakeResp> obs) {
            unary(obs, GetCreditCardDirectAccountConfigFakeResp.getDefaultInstance(), owner -> {
                throw new Envelope.ApiError(503, "Card payments are not available");
            });
        }
    }

    // ---- account ----

    static final class Account extends AccountGrpc.AccountImplBase {
        private final Base h;

        Account(StubServer s) {
            h = new Base(s) {};
        }

        private UserInfo info(Shop.User u) {
            JsonObject first = null;
            for (JsonObject a : h.shop.addresses("u" + u.id).values()) {
                first = a;
                break;
            }
            return UserInfo.newBuilder().setCustomersId((int) u.id).setEmail(u.email).setFirstName(u.firstName)
                    .setLastName(u.lastName).setNick(u.nickname).setPhoneNumber(u.phone).setPhotoUrl(u.photoUrl)
                    .setBirth(u.birth).setGender(GenderEnum.forNumber(u.gender)).setFullProfile(!u.firstName.isEmpty())
                    .setDefaultShipAddressId(first == null ? 0 : Integer.parseInt(first.get("address_book_id").getAsString()))
                    .setRegisterByPhone(false).setCustomerGroup(u.group).addAllCustomerGroups(u.groups)
                    .setReviewerAdmin(u.reviewerAdmin).setCanPost(u.canPost).build();
        }

        private LoginFakeResp session(String key) {
            AtomicReference<String> issued = ISSUED.get();
            if (issued != null) issued.set(key);
            h.shop.bindSid(VISIT.get(), key);
            return LoginFakeResp.newBuilder().setResult(ok()).setData(info(h.shop.userOf(h.shop.ownerOfKey(key)))).build();
        }

        @Override
        public void login(LoginReq req, StreamObserver<LoginFakeResp> obs) {
            unary(obs, LoginFakeResp.getDefaultInstance(), owner -> {
                String email = req.getEmail();
                if (email.isEmpty() && !req.getPhoneNumber().isEmpty()) {
                    Shop.User u = h.shop.userByPhone(req.getPhoneNumber());
                    if (u == null) throw new Envelope.ApiError(401, "No account with this phone number");
                    email = u.email;
                }
                return session(h.shop.login(email, req.getPassword()));
            });
        }

        @Override
        public void register(RegisterReq req, StreamObserver<LoginFakeResp> obs) {
            unary(obs, LoginFakeResp.getDefaultInstance(), owner -> {
                h.shop.register(req.getEmail(), req.getPassword(), "", "");
                return session(h.shop.login(req.getEmail(), req.getPassword()));
            });
        }

        @Override
        public void modifyUserInfo(ModifyUserInfoReq req, StreamObserver<ModifyUserInfoFakeResp> obs) {
            unary(obs, ModifyUserInfoFakeResp.getDefaultInstance(), owner -> {
                Shop.User u = h.shop.userOf(signedIn(owner));
                synchronized (h.shop) {
                    if (!req.getPassword().isEmpty()) {
                        if (!u.password.equals(plain(req.getExistingPassword()))) throw new Envelope.ApiError(401, "The current password is wrong");
                        if (plain(req.getPassword()).length() < 6) throw new Envelope.ApiError(400, "The password needs at least 6 characters");
                        u.password = plain(req.getPassword());
                    }
                    if (!req.getFirstName().isEmpty()) u.firstName = req.getFirstName();
                    if (!req.getLastName().isEmpty()) u.lastName = req.getLastName();
                    if (!req.getNickname().isEmpty()) u.nickname = req.getNickname();
                    if (!req.getProfileImageUrl().isEmpty()) u.photoUrl = req.getProfileImageUrl();
                    if (req.getGenderValue() > 0) u.gender = req.getGenderValue();
                    if (req.getBirth() != 0) u.birth = req.getBirth();
                }
                return ModifyUserInfoFakeResp.newBuilder().setResult(ok()).setData(Empty.getDefaultInstance()).build();
            });
        }

        /** The app sends changed passwords DES-encrypted (Base64) with its fixed key; plain text passes as is. */
        private static String plain(String p) {
            try {
                javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("DES/ECB/PKCS5Padding");
                c.init(javax.crypto.Cipher.DECRYPT_MODE, javax.crypto.SecretKeyFactory.getInstance("DES")
                        .generateSecret(new javax.crypto.spec.DESKeySpec("litb#app".getBytes(java.nio.charset.StandardCharsets.UTF_8))));
                return new String(c.doFinal(java.util.Base64.getDecoder().decode(p)), java.nio.charset.StandardCharsets.UTF_8);
            } catch (Exception e) {
                return p;
            }
        }

        @Override
        public void phoneNumberExist(PhoneNumberExistReq req, StreamObserver<PhoneNumberExistFakeResp> obs) {
            unary(obs, PhoneNumberExistFakeResp.getDefaultInstance(), owner ->
                    PhoneNumberExistFakeResp.newBuilder().setResult(ok()).setData(h.shop.userByPhone(req.getPhoneNumber()) != null).build());
        }
    }

    // ---- billing addresses of orders ----

    static final class AddressService extends AddressGrpc.AddressImplBase {
        private final Base h;

        AddressService(StubServer s) {
            h = new Base(s) {};
        }

        @Override
        public void getBillingAddressDetail(GetBillingAddressDetailReq req, StreamObserver<GetBillingAddressDetailFakeResp> obs) {
            unary(obs, GetBillingAddressDetailFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = h.shop.order(owner, String.valueOf(req.getOrderId()));
                return GetBillingAddressDetailFakeResp.newBuilder().setResult(ok())
                        .setData(h.address(o.billing != null ? o.billing : o.address)).build();
            });
        }

        private JsonObject setBilling(String owner, ModifyBillingAddressReq req, boolean keep) {
            Shop.Order o = h.shop.order(owner, String.valueOf(req.getOrderId()));
            JsonObject a = h.shop.saveAddress(owner, null, h.addressReq(req.getAddress(), "bill"));
            if (!keep) h.shop.removeAddress(owner, Long.parseLong(a.get("address_book_id").getAsString()));
            synchronized (h.shop) {
                o.billing = a.deepCopy();
            }
            return a;
        }

        @Override
        public void modifyBillingAddressOnlyOrder(ModifyBillingAddressReq req, StreamObserver<ModifyBillingAddressOnlyOrderFakeResp> obs) {
            unary(obs, ModifyBillingAddressOnlyOrderFakeResp.getDefaultInstance(), owner -> {
                setBilling(owner, req, false);
                return ModifyBillingAddressOnlyOrderFakeResp.newBuilder().setResult(ok()).setData(Empty.getDefaultInstance()).build();
            });
        }

        @Override
        public void modifyBillingAddressWithOrder(ModifyBillingAddressReq req, StreamObserver<ModifyBillingAddressWithOrderFakeResp> obs) {
            unary(obs, ModifyBillingAddressWithOrderFakeResp.getDefaultInstance(), owner -> {
                JsonObject a = setBilling(signedIn(owner), req, true);
                return ModifyBillingAddressWithOrderFakeResp.newBuilder().setResult(ok())
                        .setData(Integer.parseInt(a.get("address_book_id").getAsString())).build();
            });
        }

        /** An order's shipping address may change until the order ships. */
        @Override
        public void getOrderAddressModifyPreview(GetBillingAddressDetailReq req, StreamObserver<OrderAddressModifyPreview> obs) {
            unary(obs, OrderAddressModifyPreview.getDefaultInstance(), owner -> {
                Shop.Order o = h.shop.order(signedIn(owner), String.valueOf(req.getOrderId()));
                boolean open = Shop.addressOpen(o);
                return OrderAddressModifyPreview.newBuilder().setCanModify(open).setAddress(h.orderAddress(o.address))
                        .setTip(open ? "" : "Order " + o.id + " is " + o.status + ": its address can no longer change").build();
            });
        }

        /** The order ships to another address of the user's book (by its id). */
        @Override
        public void modifyShippingAddressOnlyOrder(ModifyBillingAddressReq req, StreamObserver<ModifyBillingAddressOnlyOrderFakeResp> obs) {
            unary(obs, ModifyBillingAddressOnlyOrderFakeResp.getDefaultInstance(), owner -> {
                Shop.Order o = h.shop.order(signedIn(owner), String.valueOf(req.getOrderId()));
                synchronized (h.shop) {
                    JsonObject a = h.shop.addresses(owner).get((long) req.getAddress().getId());
                    if (a == null) throw new Envelope.ApiError(404, "No such address: " + req.getAddress().getId());
                    if (!Shop.addressOpen(o)) throw new Envelope.ApiError(409, "Order " + o.id + " is " + o.status);
                    o.address = a.deepCopy();
                    o.addressChanges++;
                }
                return ModifyBillingAddressOnlyOrderFakeResp.newBuilder().setResult(ok()).setData(Empty.getDefaultInstance()).build();
            });
        }
    }

    // ---- verified phones ----

    static final class Users extends UserGrpc.UserImplBase {
        private final Base h;

        Users(StubServer s) {
            h = new Base(s) {};
        }

        @Override
        public void getVerifiedPhone(GetVerifiedPhoneReq req, StreamObserver<GetVerifiedPhoneFakeResp> obs) {
            unary(obs, GetVerifiedPhoneFakeResp.getDefaultInstance(), owner -> {
                Shop.User u = h.shop.userOf(signedIn(owner));
                GetVerifiedPhoneListResultDTO.Builder d = GetVerifiedPhoneListResultDTO.newBuilder();
                synchronized (h.shop) {
                    u.verifiedPhones.forEach(d::addPhoneList);
                }
                return GetVerifiedPhoneFakeResp.newBuilder().setResult(ok()).setData(d.build()).build();
            });
        }

        /** Only the code last sent by SMS (Zeus /payment/sendSmsCode) to this phone for the caller verifies it. */
        @Override
        public void saveVerifiedPhone(SaveVerifiedPhoneReq req, StreamObserver<SaveVerifiedPhoneFakeResp> obs) {
            unary(obs, SaveVerifiedPhoneFakeResp.getDefaultInstance(), owner -> {
                Shop.User u = h.shop.userOf(signedIn(owner));
                if (!req.getPhone().matches("[0-9]{5,15}")) throw new Envelope.ApiError(400, "Not a phone number: " + req.getPhone());
                if (!h.shop.checkSmsCode(owner, req.getPhone(), req.getVerifyCode())) throw new Envelope.ApiError(400, "Wrong verification code");
                String phone = req.getCountryCode() + req.getPhone();
                synchronized (h.shop) {
                    if (!u.verifiedPhones.contains(phone)) u.verifiedPhones.add(phone);
                    if (u.phone.isEmpty()) u.phone = req.getPhone();
                }
                return SaveVerifiedPhoneFakeResp.newBuilder().setResult(ok()).setData(SaveVerifiedPhoneResultDTO.newBuilder()
                        .setPhone(phone).setSaved(true).setMessage("Phone saved").build()).build();
            });
        }
    }

    // ---- VIP: the shop sells no membership here, so nobody is a member ----

    static final class Vip extends VipGrpc.VipImplBase {
        private final Base h;

        Vip(StubServer s) {
            h = new Base(s) {};
        }

        @Override
        public void getVipInfo(VipOuterClass.GetVipInfoReq req, StreamObserver<VipOuterClass.GetVipInfoFakeResp> obs) {
            unary(obs, VipOuterClass.GetVipInfoFakeResp.getDefaultInstance(), owner -> {
                signedIn(owner);
                return VipOuterClass.GetVipInfoFakeResp.newBuilder().setResult(ok()).setData(VipOuterClass.GetVipInfoResp.newBuilder()
                        .setStatusEnum(VipStatusEnum.NOT_VIP_STATUS).setVipTip("Not a member").build()).build();
            });
        }

        @Override
        public void getManageVipAmountInfo(VipOuterClass.GetManageVipAmountInfoReq req,
                                           StreamObserver<VipOuterClass.GetManageVipAmountInfoFakeResp> obs) {
            unary(obs, VipOuterClass.GetManageVipAmountInfoFakeResp.getDefaultInstance(), owner -> {
                throw new Envelope.ApiError(503, "Membership is not available");
            });
        }

        @Override
        public void getVipRule(VipOuterClass.GetVipRuleReq req, StreamObserver<VipOuterClass.GetVipRuleFakeResp> obs) {
            unary(obs, VipOuterClass.GetVipRuleFakeResp.getDefaultInstance(), owner -> {
                throw new Envelope.ApiError(503, "Membership is not available");
            });
        }
    }

    // ---- PayPal: needs the payment service, not available ----

    static final class Paypal extends PaypalGrpc.PaypalImplBase {
        Paypal(StubServer s) {
        }

        @Override
        public void getPaypalInfo(PaypalOuterClass.GetPaypalInfoReq req, StreamObserver<PaypalOuterClass.GetPaypalInfoFakeResp> obs) {
            unary(obs, PaypalOuterClass.GetPaypalInfoFakeResp.getDefaultInstance(), owner -> {
                throw new Envelope.ApiError(503, "PayPal is not available");
            });
        }

        @Override
        public void getBindResult(PaypalOuterClass.GetBindResultReq req, StreamObserver<PaypalOuterClass.GetBindResultFakeResp> obs) {
            unary(obs, PaypalOuterClass.GetBindResultFakeResp.getDefaultInstance(), owner -> {
                throw new Envelope.ApiError(503, "PayPal is not available");
            });
        }
    }

    // ---- event collection: recorded with the REST tracking events ----

    static final class Events extends EventCollectGrpc.EventCollectImplBase {
        private final StubServer server;

        Events(StubServer s) {
            server = s;
        }

        @Override
        public void eventAdd(EventCollectOuterClass.EventAddReq req, StreamObserver<EventCollectOuterClass.EventAddFakeResp> obs) {
            unary(obs, EventCollectOuterClass.EventAddFakeResp.getDefaultInstance(), owner -> {
                if (req.getEventName().isEmpty()) throw new Envelope.ApiError(400, "Missing event name");
                JsonObject e = new JsonObject();
                e.addProperty("path", "grpc:eventAdd");
                e.addProperty("owner", owner);
                e.addProperty("event", req.getEventName());
                e.addProperty("value", req.getEventValue());
                synchronized (server.zeus.events) {
                    server.zeus.events.add(e);
                }
                return EventCollectOuterClass.EventAddFakeResp.newBuilder().setResult(ok())
                        .setData(EventCollectOuterClass.EventAddResp.getDefaultInstance()).build();
            });
        }
    }
}
