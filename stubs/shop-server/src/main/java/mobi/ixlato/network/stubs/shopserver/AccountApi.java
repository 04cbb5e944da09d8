/*
 * Stand-in for the shop's server: the account endpoints (guest token, login, sign-up with one-time codes, user
 * info, passwords, contact permissions, addresses with cities/districts/towns, account deletion) over the
 * in-memory users and sessions. One-time codes are generated and printed, as the shop would send them.
 */
package mobi.ixlato.network.stubs.shopserver;

import static mobi.ixlato.network.stubs.shopserver.Shop.m;
import static mobi.ixlato.network.stubs.shopserver.ShopServer.shop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import mobi.ixlato.network.stubs.shopserver.Shop.Addr;
import mobi.ixlato.network.stubs.shopserver.Shop.Otp;
import mobi.ixlato.network.stubs.shopserver.Shop.Place;
import mobi.ixlato.network.stubs.shopserver.Shop.Session;
import mobi.ixlato.network.stubs.shopserver.Shop.User;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Api;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Fail;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Req;

final class AccountApi {

    /** A sign-up waiting for its code: the user to create and whether the code was confirmed. */
    private static final class Pending {
        User user;
        String newPhone, newEmail;
        boolean verified;
        /** A new password waiting for its code (after a login with an expired password). */
        String newPassword;
        /** Contact permissions asked for (call, sms, e-mail), applied once the code is confirmed. */
        boolean[] permissions;
    }

    private static final int OTP_SECONDS = 180;
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private AccountApi() {}

    static void register(Map<String, Api> routes) {
        routes.put("mbuser/gettoken", r -> shop.session(UUID.randomUUID().toString()).token);
        routes.put("mbuserv2/login", AccountApi::login);
        routes.put("mbuserv2/isguestbyemail", r -> shop.userByEmail(r.str("email", "")) == null);
        routes.put("mbuserv2/registerv3", AccountApi::signUp);
        Api create = r -> {
            String key = first(r, "id", "token", "otpGuid");
            Pending p = pending(key);
            boolean mail = r.integer("otpDeviceType", 1) == 2 || p.newEmail != null;
            shop.newOtp(key, mail ? (p.newEmail != null ? p.newEmail : p.user.email) : (p.newPhone != null ? p.newPhone : p.user.phone), p);
            return m("Duration", OTP_SECONDS, "ErrorMessage", null, "IsSucceed", true);
        };
        Api verify = r -> {
            String key = first(r, "id", "token", "otpGuid");
            Otp o = shop.checkOtp(key, r.str("password"));
            if (o.payload instanceof Pending) ((Pending) o.payload).verified = true;
            return true;
        };
        routes.put("mbuserv2/otpcreatev2", create);
        routes.put("mbuserv2/otpverifyv2", verify);
        routes.put("mbotpv2/createotp", create);
        routes.put("mbotpv2/verifyotp", verify);
        routes.put("mbuserv2/registercompletev2", AccountApi::completeSignUp);
        routes.put("mbuserv2/registersetusemdmemail", r -> {
            pending(r.str("otpGuid"));
            return true;
        });
        routes.put("mbuserv2/userinfov2", r -> userInfo(shop.user(r)));
        routes.put("mbuserv2/updateuserinfov2", r -> {
            User u = shop.user(r);
            u.firstName = r.str("FirstName", u.firstName);
            u.lastName = r.str("LastName", u.lastName);
            u.genderId = r.integer("GenderID", u.genderId);
            u.jobId = r.integer("JobID") == null ? u.jobId : r.integer("JobID");
            u.shoeSize = r.str("ShoeSize", u.shoeSize);
            u.bodySize = r.str("BodySize", u.bodySize);
            if (r.integer("Year") != null) {
                u.birthday = String.format("%04d-%02d-%02d", r.integer("Year"), r.integer("Month", 1), r.integer("Day", 1));
            }
            return ShopServer.said("Kullanıcı bilgileriniz güncellendi.", null);
        });
        routes.put("mbuserv2/getcustomermdmid", r -> m("MDMID", 900000 + shop.user(r).id));
        routes.put("mbuserv2/mailandsmsotpcheck", r -> {
            User u = shop.user(r);
            return m("CellPhone", u.phone, "Email", u.email, "IsActivatedByEmail", true, "IsCellPhoneValid", u.phone != null);
        });
        routes.put("mbuserv2/getcontactinformationverificationforafterlogin", r -> contactOtp(shop.user(r)));
        routes.put("mbuserv2/contactinformationverificationsave", r -> true);
        routes.put("mbotp/otpcreatev2", r -> {
            User u = shop.user(r);
            shop.newOtp("contact:" + r.token, String.valueOf(r.str("OtpType")).toLowerCase().contains("mail") ? u.email : u.phone, u);
            return m("Duration", OTP_SECONDS, "ErrorMessage", null, "IsSucceed", true);
        });
        routes.put("mbotp/otpverifyv2", r -> {
            shop.checkOtp("contact:" + r.token, r.str("Password"));
            return true;
        });
        routes.put("mbuserv2/updatecellphone", r -> {
            String phone = r.need("CellPhone", "Cep telefonu giriniz.").replaceAll("\\D", "");
            if (!phone.matches("\\d{10,12}")) throw new Fail("Geçerli bir cep telefonu giriniz.");
            Map<String, Object> otp = contactOtp(shop.user(r));
            pending((String) otp.get("OtpGuid")).newPhone = phone;
            otp.remove("OtpDuration");
            otp.putAll(m("CellPhone", phone, "IsCellPhoneVerified", false, "FirstOtpType", 0));
            return otp;
        });
        routes.put("mbuserv2/updateemail", r -> {
            String email = r.need("Email", "E-posta adresi giriniz.");
            if (!email.matches(EMAIL)) throw new Fail("Geçerli bir e-posta adresi giriniz.");
            if (shop.userByEmail(email) != null) throw new Fail("Bu e-posta adresiyle kayıtlı bir üyelik var.");
            Map<String, Object> otp = contactOtp(shop.user(r));
            Pending p = pending((String) otp.get("OtpGuid"));
            p.newEmail = email;
            otp.remove("OtpDuration");
            otp.putAll(m("Email", email, "IsCellPhoneOtpRequired", false, "IsEmailOtpRequired", true, "IsEmailVerified", false,
                    "ShowCellPhone", false, "ShowEmail", true, "FirstOtpType", 2));
            return otp;
        });
        Api saveContact = r -> {
            Pending p = pending(r.str("token"));
            if (!p.verified) throw new Fail("Doğrulama yapılmadı.");
            if (p.newPhone != null) p.user.phone = p.newPhone;
            if (p.newEmail != null) p.user.email = p.newEmail;
            shop.otps.remove("pending:" + r.str("token"));
            return true;
        };
        routes.put("mbuserv2/updatecellphonesave", saveContact);
        routes.put("mbuserv2/updateemailsave", saveContact);
        routes.put("mbuser/changepassword", r -> {
            User u = shop.user(r);
            if (!u.password.equals(r.str("OldPassword"))) throw new Fail("Mevcut şifreniz hatalı.");
            u.password = checkPassword(r.str("NewPassword"));
            shop.endSessions(u, r.token);
            return null;
        });
        routes.put("mbuser/forgotpassword", r -> {
            User u = shop.userByEmail(r.need("Email", "E-posta adresinizi giriniz."));
            if (u == null) throw new Fail("Bu e-posta adresiyle kayıtlı üye bulunamadı.");
            String guid = UUID.randomUUID().toString();
            shop.otps.put("reset:" + guid, otpFor(u));
            shop.lastOtp = guid;
            System.out.println("[shop-server] password reset link for " + u.email + ": " + ShopServer.baseUrl() + "sifre-yenile?c=" + guid);
            return null;
        });
        routes.put("mbuser/recoverpassword", r -> {
            Otp o = shop.otps.remove("reset:" + r.str("EmailInterractionValidationGUID"));
            if (o == null) throw new Fail("Şifre yenileme bağlantısının süresi dolmuş.");
            ((User) o.payload).password = checkPassword(r.str("NewPassword"));
            shop.endSessions((User) o.payload, null);
            return null;
        });
        routes.put("mbotp/createotpv2", AccountApi::phoneOtp);
        routes.put("mbuser/getskipcellphoneotpdeeplink", r -> {
            User u = shop.user(r);
            if (!String.valueOf(u.id).equals(r.str("customerId"))) throw new Fail("Müşteri bulunamadı.");
            System.out.println("[shop-server] phone verification skipped for " + u.email);
            return true;
        });
        routes.put("mbotp/verifypasswordresetotp", r -> {
            String key = r.need("PasswordRefreshToken", "Oturum bulunamadı.");
            Pending p = expired(key);
            if (r.method.equals("GET")) {
                User u = p != null ? p.user : shop.session(r.token).user;
                shop.newOtp(key, u == null ? key : u.phone, u);
                return resetOtp(key, u == null ? null : u.phone);
            }
            Otp o = shop.checkOtp(key, r.str("Password"));
            shop.otps.put("verified:" + key, o);
            if (p != null && p.newPassword != null) {
                p.user.password = p.newPassword;
                p.user.passwordExpired = false;
                shop.otps.remove("expired:" + key);
                shop.endSessions(p.user, null);
            }
            return resetOtp(key, o.target);
        });
        routes.put("mbuser/resetpassword", r -> {
            Pending expired = expired(r.str("PasswordRefreshToken"));
            if (expired != null) {
                if (!String.valueOf(r.str("Password")).equals(r.str("ConfirmPassword"))) throw new Fail("Şifreler aynı değil.");
                expired.newPassword = checkPassword(r.str("Password"));
                return null;
            }
            Otp o = shop.otps.remove("verified:" + r.str("PasswordRefreshToken"));
            if (o == null || !(o.payload instanceof User)) throw new Fail("Doğrulama yapılmadı.");
            if (!String.valueOf(r.str("Password")).equals(r.str("ConfirmPassword"))) throw new Fail("Şifreler aynı değil.");
            ((User) o.payload).password = checkPassword(r.str("Password"));
            shop.endSessions((User) o.payload, null);
            return null;
        });
        routes.put("mbotp/verifycurrentuserphonenumberotp", r -> {
            shop.checkOtp("phone:" + r.str("phoneNumber"), r.str("Password"));
            return true;
        });
        routes.put("mbotp/verifyaddoreditphonenumberotp", r -> {
            User u = shop.user(r);
            Otp o = shop.checkOtp("phone:" + first(r, "phoneNumber", "PhoneNumber"), first(r, "Password", "password"));
            u.phone = o.target;
            return userJson(u);
        });
        routes.put("mbotp/createdeletecustomerotp", r -> {
            User u = shop.user(r);
            shop.newOtp("delete:" + u.id, u.phone, u);
            return m("Duration", OTP_SECONDS, "IsBlocked", false, "MaskedPhoneNumber", Shop.mask(u.phone), "Message", null, "OtpPassword", null);
        });
        routes.put("mbotp/verifydeletecustomerotp", r -> {
            User u = shop.user(r);
            shop.checkOtp("delete:" + u.id, r.str("Password"));
            shop.seed.users.remove(u);
            shop.endSessions(u, r.token);
            shop.sessions.remove(r.token);
            return true;
        });
        routes.put("mbuser/contactpermissions", r -> {
            User u = shop.user(r);
            if (r.method.equals("GET")) {
                return m("IsCallPermission", u.callPermission, "IsEmailPermission", u.receiveCampaignMessages, "IsSmsPermission", u.smsPermission);
            }
            Map<String, Object> otp = contactOtp(u);
            pending((String) otp.get("OtpGuid")).permissions = new boolean[]{r.bool("IsCallPermission"), r.bool("IsSmsPermission"),
                    r.bool("IsEmailPermission") || r.bool("ReceiveCampaignMessages")};
            return otp;
        });
        routes.put("mbuser/contactpermissionssave", r -> {
            User u = shop.user(r);
            Pending p = pending(r.str("token"));
            if (!p.verified || p.user != u || p.permissions == null) throw new Fail("Doğrulama yapılmadı.");
            shop.otps.remove("pending:" + r.str("token"));
            u.callPermission = p.permissions[0];
            u.smsPermission = p.permissions[1];
            u.receiveCampaignMessages = p.permissions[2];
            return true;
        });
        routes.put("mbuserv2/getcustomerreceivecampaignsettings", r -> {
            User u = shop.user(r);
            return m("ReceiveCampaignMessages", u.receiveCampaignMessages, "BeymenReceiveCampaignMessages", false,
                    "AymarkaReceiveCampaignMessages", u.receiveCampaignMessages, "ShowReceiveCampaignMessagePopup", !u.receiveCampaignMessages);
        });
        routes.put("mbuserv2/updatecustomerreceivecampaignsettings", r -> {
            shop.user(r).receiveCampaignMessages = r.bool("ReceiveCampaignMessages");
            return null;
        });
        routes.put("mbuserv2/getaddresslist", r -> shop.holder(r).addresses.stream().map(AccountApi::address).collect(Collectors.toList()));
        routes.put("mbuser/createaddress", r -> saveAddress(r, new Addr()));
        routes.put("mbuser/updateaddress", r -> saveAddress(r, findAddress(shop.holder(r).addresses, r.integer("ID", 0))));
        routes.put("mbuser/addressdelete", r -> {
            List<Addr> list = shop.holder(r).addresses;
            list.remove(findAddress(list, r.integer("addressID", 0)));
            return ShopServer.said("Adresiniz silindi.", null);
        });
        routes.put("mbuser/getcitylist", r -> places(shop.seed.cities));
        routes.put("mbuser/getdistrictlist", r -> places(place(shop.seed.cities, r.integer("cityId", 0)).children));
        routes.put("mbuser/gettownlist", r -> places(shop.seed.cities.stream().flatMap(c -> c.children.stream())
                .filter(d -> d.id == r.integer("districtId", 0)).findFirst().orElseThrow(() -> new Fail("İlçe bulunamadı.")).children));
        routes.put("mbuser/getjoblist", r -> List.of(m("Value", "0", "Text", "Seçiniz"), m("Value", "1", "Text", "Öğrenci"), m("Value", "2", "Text", "Özel Sektör"),
                m("Value", "3", "Text", "Kamu"), m("Value", "4", "Text", "Serbest Meslek"), m("Value", "5", "Text", "Diğer")));
    }

    private static String first(Req r, String... keys) {
        for (String k : keys) if (r.str(k) != null) return r.str(k);
        return null;
    }

    // ---- login and sign-up ----

    static Map<String, Object> userJson(User u) {
        Integer[] date = date(u.birthday);
        return m("ID", u.id, "Day", date[2], "Month", date[1], "Year", date[0], "Email", u.email, "GUID", u.guid,
                "ExternalSystemCode", "C" + u.id, "FirstName", u.firstName, "LastName", u.lastName,
                "GenderName", gender(u.genderId), "Birthday", u.birthday, "CellPhone", u.phone, "FullName", u.fullName(),
                "ReceiveCampaignMessages", u.receiveCampaignMessages, "GenderID", u.genderId, "CreateTime", Shop.apiDate("2024-01-01T00:00:00"),
                "Segment", "Standart", "MDMID", 900000 + u.id);
    }

    private static Map<String, Object> userInfo(User u) {
        Map<String, Object> m = userJson(u);
        m.remove("CreateTime");
        m.remove("Segment");
        m.remove("MDMID");
        m.putAll(m("JobID", u.jobId, "IsBirthDateChanged", false, "IsCustomerEmailAndPhoneUpdateActive", true,
                "ShoeSize", u.shoeSize, "BodySize", u.bodySize, "BodySizeInfo", List.of(m("Type", "Beden", "Size", u.bodySize),
                        m("Type", "Ayakkabı", "Size", u.shoeSize))));
        return m;
    }

    private static String gender(int id) { return id == 1 ? "Erkek" : id == 3 ? "Kadın" : "Belirtilmemiş"; }

    private static Integer[] date(String text) {
        if (text != null) {
            String[] p = text.split("[-./T ]");
            try {
                if (p.length >= 3 && p[0].length() == 4) return new Integer[]{Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])};
                if (p.length >= 3) return new Integer[]{Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0])};
            } catch (NumberFormatException ignored) {
                // not a date
            }
        }
        return new Integer[3];
    }

    /** Checks the password, opens the user's session (its GUID is the new token) and moves the guest's cart in. */
    private static Object login(Req r) {
        User u = shop.userByEmail(r.need("Email", "E-posta adresinizi giriniz."));
        if (u == null || !u.password.equals(r.str("Password"))) throw new Fail("E-posta adresiniz veya şifreniz hatalı.");
        if (u.passwordExpired) {
            Pending p = new Pending();
            p.user = u;
            Otp holder = new Otp();
            holder.payload = p;
            String key = UUID.randomUUID().toString();
            shop.otps.put("expired:" + key, holder);
            return new ShopServer.Raw(ShopServer.envelope(false, "Şifrenizin süresi doldu, lütfen yeni şifre oluşturunuz.", key, 4001, null));
        }
        Session guest = shop.sessions.get(r.str("GuestToken", r.token == null ? "" : r.token));
        if (guest != null && guest.user == null) OrderApi.merge(guest, u);
        shop.login(u);
        if (u.phone != null) return userJson(u);
        Map<String, Object> answer = ShopServer.envelope(true, "", userJson(u), null, null);
        answer.put("Action", m("ActionType", 0, "DeepLink", "ShouldAddOrEditPhoneNumber", "RefreshToken", u.guid));
        return new ShopServer.Raw(answer);
    }

    private static String checkPassword(String password) {
        if (password == null || password.length() < 6) throw new Fail("Şifreniz en az 6 karakter olmalıdır.");
        return password;
    }

    private static Object signUp(Req r) {
        String email = first(r, "email", "Email");
        if (email == null || !email.matches(EMAIL)) throw new Fail("Geçerli bir e-posta adresi giriniz.");
        if (shop.userByEmail(email) != null) throw new Fail("Bu e-posta adresiyle kayıtlı bir üyelik var.");
        if ("false".equals(first(r, "membershipAgreement", "isKvkkExplicitConsent"))) throw new Fail("Üyelik sözleşmesini onaylayınız.");
        User u = new User();
        u.email = email.trim();
        u.password = checkPassword(first(r, "password", "Password"));
        u.firstName = r.need("firstName", "Adınızı giriniz.");
        u.lastName = r.need("lastName", "Soyadınızı giriniz.");
        u.phone = first(r, "cellPhone", "mobileNumber");
        if (u.phone == null || !u.phone.replaceAll("\\D", "").matches("\\d{10,12}")) throw new Fail("Geçerli bir cep telefonu giriniz.");
        u.genderId = Integer.parseInt(first(r, "genderID", "gender") == null ? "0" : first(r, "genderID", "gender"));
        u.birthday = first(r, "birthday", "birthDay");
        u.receiveCampaignMessages = "true".equals(first(r, "receiveCampaignMessages", "approvePermission"));
        Pending p = new Pending();
        p.user = u;
        String guid = UUID.randomUUID().toString();
        Otp holder = new Otp();
        holder.payload = p;
        shop.otps.put("pending:" + guid, holder);
        return m("OtpGuid", guid, "FirstOtpType", 1, "IsCellPhoneVerified", false, "IsEmailOtpRequired", false,
                "IsEmailVerified", false, "IsSmsOtpRequired", true, "ShowCellPhone", true, "ShowEmail", false, "IsOtpRequired", true,
                "MDMEmail", null, "MDMEmailAvailableInECOM", false, "MailCanBeSelected", false, "RegisterCompleted", false);
    }

    /** The new password round opened by a login with an expired password, or null. */
    private static Pending expired(String key) {
        Otp o = key == null ? null : shop.otps.get("expired:" + key);
        return o == null ? null : (Pending) o.payload;
    }

    private static Pending pending(String guid) {
        Otp o = guid == null ? null : shop.otps.get("pending:" + guid);
        if (o == null) throw new Fail("Doğrulama oturumu bulunamadı.");
        return (Pending) o.payload;
    }

    private static Object completeSignUp(Req r) {
        String guid = first(r, "otpGuid", "id", "token");
        Pending p = pending(guid);
        if (!p.verified) throw new Fail("Telefon numaranızı doğrulayınız.");
        shop.otps.remove("pending:" + guid);
        User u = p.user;
        if (!shop.seed.users.contains(u)) {
            u.id = shop.nextId++;
            shop.seed.users.add(u);
        }
        Session guest = r.token == null ? null : shop.sessions.get(r.token);
        if (guest != null && guest.user == null) OrderApi.merge(guest, u);
        shop.login(u);
        return m("ActivationMailSent", false, "WelcomeMailSent", true, "Customer", userJson(u));
    }

    /** The code round for an existing user's contact details (after login, permission changes). */
    private static Map<String, Object> contactOtp(User u) {
        Pending p = new Pending();
        p.user = u;
        String guid = UUID.randomUUID().toString();
        Otp holder = new Otp();
        holder.payload = p;
        shop.otps.put("pending:" + guid, holder);
        return m("CellPhone", u.phone, "Email", u.email, "FirstOtpType", 1, "IsCellPhoneOtpRequired", true,
                "IsCellPhoneVerified", true, "IsEmailOtpRequired", false, "IsEmailVerified", true, "OtpGuid", guid,
                "ShowCellPhone", true, "ShowEmail", false, "OtpDuration", OTP_SECONDS);
    }

    private static Otp otpFor(User u) {
        Otp o = new Otp();
        o.payload = u;
        o.target = u.email;
        return o;
    }

    /** A code to a phone number (password reset, phone change); keyed by the answered token and by the number. */
    private static Object phoneOtp(Req r) {
        String phone = first(r, "phoneNumber", "PhoneNumber");
        User owner = null;
        for (User u : shop.seed.users) if (phone != null && phone.equals(u.phone)) owner = u;
        if (phone == null && shop.session(r.token).user != null) owner = shop.session(r.token).user;
        if (owner != null && phone == null) phone = owner.phone;
        if (phone == null) throw new Fail("Telefon numaranızı giriniz.");
        String key = UUID.randomUUID().toString();
        Otp o = shop.newOtp(key, phone, owner);
        shop.otps.put("phone:" + phone, o);
        return resetOtp(key, phone);
    }

    private static Map<String, Object> resetOtp(String key, String phone) {
        return m("PasswordRefreshToken", key, "Duration", OTP_SECONDS, "Message", null, "IsBlocked", false, "OtpPassword", null,
                "MaskedPhoneNumber", Shop.mask(phone));
    }

    // ---- addresses and places ----

    private static Place place(List<Place> list, int id) {
        return list.stream().filter(p -> p.id == id).findFirst().orElseThrow(() -> new Fail("İl bulunamadı."));
    }

    /** A list of places, after a "Seçiniz" entry (the screens drop the first entry, the shop's placeholder). */
    private static Object places(List<Place> list) {
        List<Object> answer = new ArrayList<>(List.of(m("Value", "0", "Text", "Seçiniz", "Disabled", true, "Selected", true, "ShippingAllowed", false)));
        list.forEach(p -> answer.add(m("Value", String.valueOf(p.id), "Text", p.name, "Disabled", false, "Selected", false,
                "ShippingAllowed", !p.noShipping)));
        return answer;
    }

    private static String placeName(int cityId, int districtId, int townId, int level) {
        for (Place c : shop.seed.cities) {
            if (c.id != cityId) continue;
            if (level == 0) return c.name;
            for (Place d : c.children) {
                if (d.id != districtId) continue;
                if (level == 1) return d.name;
                for (Place t : d.children) if (t.id == townId) return t.name;
            }
        }
        return "";
    }

    static boolean shippingAllowed(int cityId) {
        return shop.seed.cities.stream().noneMatch(c -> c.id == cityId && c.noShipping);
    }

    static Map<String, Object> address(Addr a) {
        return m("ID", a.id, "CustomerID", 0, "CityID", a.cityId, "DistrictID", a.districtId, "TownID", a.townId, "CountryID", 1,
                "AddressDescription", a.title, "Name", a.name, "AddressText", a.text, "Phone", a.phone, "Email", a.email,
                "TaxOffice", a.taxOffice, "TaxNo", a.taxNo, "CitizenID", a.citizenId, "Zip", "",
                "TownName", placeName(a.cityId, a.districtId, a.townId, 2), "DistrictName", placeName(a.cityId, a.districtId, 0, 1),
                "CityName", placeName(a.cityId, 0, 0, 0), "CountryName", "Türkiye", "IsDefaultBillingAddress", false,
                "IsDefaultDeliveryAddress", false, "IsActive", true, "ShippingAllowed", shippingAllowed(a.cityId));
    }

    /** One line of an address as orders show it. */
    static String addressText(Addr a) {
        return a.text + " " + placeName(a.cityId, a.districtId, a.townId, 2) + " " + placeName(a.cityId, a.districtId, 0, 1)
                + "/" + placeName(a.cityId, 0, 0, 0);
    }

    static Addr findAddress(List<Addr> list, int id) {
        return list.stream().filter(a -> a.id == id).findFirst().orElseThrow(() -> new Fail("Adres bulunamadı."));
    }

    static Object saveAddress(Req r, Addr a) {
        a.title = r.need("AddressDescription", "Adres başlığını giriniz.");
        a.name = r.need("Name", "Ad soyad giriniz.");
        a.text = r.need("AddressText", "Adresinizi giriniz.");
        a.phone = r.need("Phone", "Telefon numaranızı giriniz.");
        a.email = r.str("Email");
        a.cityId = r.integer("CityID", 0);
        a.districtId = r.integer("DistrictID", 0);
        a.townId = r.integer("TownID", 0);
        if (placeName(a.cityId, a.districtId, 0, 1).isEmpty()) throw new Fail("İl ve ilçe seçiniz.");
        a.citizenId = r.str("CitizenID");
        a.taxNo = r.str("TaxNo");
        a.taxOffice = r.str("TaxOffice");
        List<Addr> list = shop.holder(r).addresses;
        if (a.id == 0) {
            a.id = shop.nextId++;
            list.add(a);
        }
        return ShopServer.said("Adresiniz kaydedildi.", new ArrayList<>());
    }
}
