package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stands in for the app's PHP server (the endpoints of handy.man.retrofit.RetrofitApiService) on localhost:
 * workers, open job offers, contracts, the "new offer near you" flag and referrals, kept in memory. The initial
 * offers come from a JSON file; every answer is computed from that state and the request.
 */
public final class HandymanServer {
    /** Offers within this distance of a worker or a search position count as near. */
    public static final double NEAR_KM = 50;

    public static final class Worker {
        public int id;
        public String uid, name, phone, email, referrer, referralLink;
        public Integer phoneInt, dailyRate, hourlyRate;
        public Double lat, lng;
        public Boolean status;
        public int contractsDone, canceledContracts, failedTimes;
        /** Offers this worker was already told about by job_notifications.php. */
        public final Set<Integer> notified = new HashSet<>();
    }

    public static final class Offer {
        public int id;
        public double lat, lng;
        public String phone, comment;
        /** Start of the work, "yyyy-MM-dd HH:mm:ss". */
        public String date;
        public int salary;
        public int workingHours = 9;
        public String type = "NORMAL";
        public Integer professionId;
    }

    public static final class Contract {
        public int id, offerId, workerId;
        /** date_time strings the app sent, null until then. */
        public String atWork, afterWork;
    }

    private final Map<Integer, Worker> workers = new TreeMap<>();
    private final Map<Integer, Offer> offers = new TreeMap<>();
    private final Map<Integer, Contract> contracts = new TreeMap<>();
    private final List<String> requests = new ArrayList<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private int nextWorkerId = 1, nextOfferId = 1, nextContractId = 1;
    private HttpServer http;

    private HandymanServer() {
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the offers of the file (null = none). */
    public static HandymanServer start(int port, File offersFile) throws IOException {
        HandymanServer server = new HandymanServer();
        if (offersFile != null) {
            server.load(offersFile);
        }
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    /** Runs the server until the process ends: {@code port [offersFile]}. */
    public static void main(String[] args) throws IOException {
        HandymanServer server = start(Integer.parseInt(args[0]), args.length > 1 ? new File(args[1]) : null);
        System.out.println(server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized Worker worker(int id) {
        return workers.get(id);
    }

    public synchronized List<Worker> workers() {
        return new ArrayList<>(workers.values());
    }

    public synchronized Offer offer(int id) {
        return offers.get(id);
    }

    public synchronized List<Offer> offers() {
        return new ArrayList<>(offers.values());
    }

    public synchronized Contract contract(int id) {
        return contracts.get(id);
    }

    public synchronized List<Contract> contracts() {
        return new ArrayList<>(contracts.values());
    }

    /** Each request as "endpoint?fields" (form fields, or the JSON body), in the order received. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Adds an open offer; date as in the offers file. */
    public synchronized Offer addOffer(double lat, double lng, String date, int salary) {
        Offer offer = new Offer();
        offer.id = nextOfferId++;
        offer.lat = lat;
        offer.lng = lng;
        offer.date = date(date);
        offer.salary = salary;
        offers.put(offer.id, offer);
        return offer;
    }

    public synchronized Worker addWorker(String phone) {
        Worker worker = newWorker();
        worker.phone = phone;
        return worker;
    }

    /** The next request to the endpoint (e.g. "contract.php") answers this HTTP status with an empty body. */
    public synchronized void failNext(String endpoint, int status) {
        failures.put(endpoint, status);
    }

    @SuppressWarnings("unchecked")
    private void load(File file) throws IOException {
        List<Object> items = (List<Object>) json.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        for (Object item : items) {
            Map<String, Object> fields = (Map<String, Object>) item;
            Offer offer = addOffer(number(fields.get("lat")), number(fields.get("lng")), (String) fields.get("date"),
                    integer(fields.get("salary")));
            if (fields.get("offer_id") != null) {
                offers.remove(offer.id);
                offer.id = integer(fields.get("offer_id"));
                offers.put(offer.id, offer);
                nextOfferId = Math.max(nextOfferId, offer.id + 1);
            }
            offer.phone = (String) fields.get("phone");
            offer.comment = (String) fields.get("comment");
            if (fields.get("working_hours") != null) {
                offer.workingHours = integer(fields.get("working_hours"));
            }
            if (fields.get("type") != null) {
                offer.type = (String) fields.get("type");
            }
            offer.professionId = fields.get("profession_id") == null ? null : integer(fields.get("profession_id"));
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" as is; "today HH:mm:ss" and "today+N HH:mm:ss" count from the day the offer is added. */
    private String date(String text) {
        if (!text.startsWith("today")) {
            return text;
        }
        int space = text.indexOf(' ');
        String days = text.substring("today".length(), space);
        LocalDate day = LocalDate.now().plusDays(days.isEmpty() ? 0 : Integer.parseInt(days.substring(1)));
        return day + text.substring(space);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        String answer;
        synchronized (this) {
            requests.add(endpoint + "?" + body);
            Integer failure = failures.remove(endpoint);
            if (failure != null) {
                status = failure;
                answer = "";
            } else {
                Object result;
                try {
                    result = answer(endpoint, body);
                } catch (RuntimeException e) {
                    // A request without the fields its endpoint needs
                    result = null;
                    status = 400;
                }
                if (result == null) {
                    status = status == 200 ? 404 : status;
                    answer = "";
                } else {
                    answer = json.toJson(result);
                }
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @SuppressWarnings("unchecked")
    private Object answer(String endpoint, String body) {
        switch (endpoint) {
            case "set_handyman_profile.php":
                return setProfile((Map<String, Object>) parse(body));
            case "contract.php":
                return contract(form(body));
            case "delete_worker.php":
                return deleteWorker(form(body));
            case "job_notifications.php":
                return notifications(form(body));
            case "job_offers.php": {
                Map<String, String> form = form(body);
                return form.containsKey("offer_id") ? sign(form) : findOffer(form);
            }
            case "job_offers_list.php":
                return offersList(form(body));
            case "referrals.php":
                return referrals(form(body));
            default:
                return null;
        }
    }

    private Object parse(String body) {
        try {
            return json.fromJson(body);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Creates the worker when the body has no id (or finds it by uid, phone or email), else updates it. */
    private Object setProfile(Map<String, Object> body) {
        Worker worker;
        boolean created = false;
        if (body.get("id") != null) {
            worker = workers.get(integer(body.get("id")));
            if (worker == null) {
                return refusal("No worker " + integer(body.get("id")));
            }
        } else {
            worker = null;
            for (Worker known : workers.values()) {
                if (same(known.uid, body.get("uid")) || same(known.phone, body.get("phone"))
                        || same(known.email, body.get("email"))) {
                    worker = known;
                }
            }
            if (worker == null) {
                worker = newWorker();
                created = true;
            }
        }
        if (body.get("uid") != null) worker.uid = (String) body.get("uid");
        if (body.get("name") != null) worker.name = (String) body.get("name");
        if (body.get("phone") != null) worker.phone = (String) body.get("phone");
        if (body.get("phone_int") != null) worker.phoneInt = integer(body.get("phone_int"));
        if (body.get("lat") != null) worker.lat = number(body.get("lat"));
        if (body.get("lng") != null) worker.lng = number(body.get("lng"));
        if (body.get("status") != null) worker.status = (Boolean) body.get("status");
        if (body.get("referrer") != null) worker.referrer = (String) body.get("referrer");
        if (body.get("daily_rate") != null) worker.dailyRate = integer(body.get("daily_rate"));
        if (body.get("email") != null) worker.email = (String) body.get("email");
        if (body.get("hourly_rate") != null) worker.hourlyRate = integer(body.get("hourly_rate"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", worker.id);
        answer.put("uid", worker.uid);
        answer.put("name", worker.name);
        answer.put("phone", worker.phone);
        answer.put("phone_int", worker.phoneInt);
        answer.put("lat", worker.lat);
        answer.put("lng", worker.lng);
        answer.put("contracts_done", worker.contractsDone);
        answer.put("canceled_contracts", worker.canceledContracts);
        answer.put("failed_times", worker.failedTimes);
        answer.put("status", worker.status);
        answer.put("referrer", worker.referrer);
        answer.put("referral_link", worker.referralLink);
        answer.put("daily_rate", worker.dailyRate);
        answer.put("email", worker.email);
        answer.put("hourly_rate", worker.hourlyRate);
        answer.put("response", created ? "created" : "updated");
        answer.put("result", 1);
        return answer;
    }

    /** contract.php: delete, at work, after work, or the worker's unfinished contract on a day. */
    private Object contract(Map<String, String> form) {
        if (form.containsKey("delete")) {
            Contract contract = contracts.get(integer(form.get("contract_id")));
            Offer offer = offers.get(integer(form.get("offer_id")));
            if (contract == null || offer == null || contract.offerId != offer.id) {
                return offer == null ? noOffer(0, 0, LocalDate.now() + " 00:00:00", "No such contract")
                        : refused(offerAnswer(offer, contract), "No such contract");
            }
            contracts.remove(contract.id);
            Worker worker = workers.get(contract.workerId);
            if (worker != null) {
                worker.canceledContracts++;
            }
            return offerAnswer(offer, null);
        }
        if (form.containsKey("at_work") || form.containsKey("after_work")) {
            Contract contract = contracts.get(integer(form.get("contract_id")));
            if (contract == null) {
                return refusal("No such contract");
            }
            if (contract.afterWork != null) {
                return refusal("The work is already finished");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("id", contract.id);
            answer.put("result", 1);
            if (form.containsKey("at_work")) {
                contract.atWork = form.get("date_time");
                answer.put("response", "At work since " + contract.atWork);
            } else {
                if (contract.atWork == null) {
                    return refusal("Not at work yet");
                }
                contract.afterWork = form.get("date_time");
                Worker worker = workers.get(contract.workerId);
                if (worker != null) {
                    worker.contractsDone++;
                }
                answer.put("response", "Work finished at " + contract.afterWork);
            }
            return answer;
        }
        int workerId = integer(form.get("worker_id"));
        String day = day(form.get("date"));
        for (Contract contract : contracts.values()) {
            Offer offer = offers.get(contract.offerId);
            if (contract.workerId == workerId && contract.afterWork == null && offer != null && day(offer.date).equals(day)) {
                return offerAnswer(offer, contract);
            }
        }
        Worker worker = workers.get(workerId);
        return noOffer(worker == null || worker.lat == null ? 0 : worker.lat, worker == null || worker.lng == null ? 0 : worker.lng,
                day + " 00:00:00", "No contract on " + day);
    }

    private Object deleteWorker(Map<String, String> form) {
        int id = integer(form.get("worker_id"));
        if (workers.remove(id) == null) {
            return refusal("No such worker");
        }
        contracts.values().removeIf(contract -> contract.workerId == id);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", id);
        answer.put("result", 1);
        answer.put("response", "Worker " + id + " deleted");
        return answer;
    }

    /** True when an open offer near the worker appeared since the worker was last told. */
    private Object notifications(Map<String, String> form) {
        Worker worker = workers.get(integer(form.get("worker_id")));
        if (worker == null || worker.lat == null || worker.lng == null) {
            return false;
        }
        boolean news = false;
        for (Offer offer : open(worker.lat, worker.lng, LocalDate.now().toString())) {
            news |= worker.notified.add(offer.id);
        }
        return news;
    }

    private Object sign(Map<String, String> form) {
        Offer offer = offers.get(integer(form.get("offer_id")));
        Worker worker = workers.get(integer(form.get("worker_id")));
        if (offer == null) {
            return noOffer(worker == null || worker.lat == null ? 0 : worker.lat, worker == null || worker.lng == null ? 0 : worker.lng,
                    LocalDate.now() + " 00:00:00", "No such offer");
        }
        if (worker == null) {
            return refused(offerAnswer(offer, null), "No such worker");
        }
        if (contractOf(offer) != null) {
            return refused(offerAnswer(offer, null), "The offer is taken");
        }
        Contract contract = new Contract();
        contract.id = nextContractId++;
        contract.offerId = offer.id;
        contract.workerId = worker.id;
        contracts.put(contract.id, contract);
        return offerAnswer(offer, contract);
    }

    private Object findOffer(Map<String, String> form) {
        double lat = number(form.get("lat")), lng = number(form.get("lng"));
        List<Offer> near = open(lat, lng, form.get("date"));
        return near.isEmpty() ? noOffer(lat, lng, form.get("date"), "No open offers near you") : offerAnswer(near.get(0), null);
    }

    private Object offersList(Map<String, String> form) {
        List<Object> list = new ArrayList<>();
        for (Offer offer : open(number(form.get("lat")), number(form.get("lng")), form.get("date"))) {
            list.add(offerAnswer(offer, null));
        }
        return list;
    }

    private Object referrals(Map<String, String> form) {
        Worker worker = workers.get(integer(form.get("worker_id")));
        if (worker == null) {
            return refusal("No such worker");
        }
        int brought = 0;
        for (Worker other : workers.values()) {
            if (String.valueOf(worker.id).equals(other.referrer)) {
                brought++;
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", worker.id);
        answer.put("result", brought);
        answer.put("response", "Find paid work near you as a handyman: " + worker.referralLink
                + " (workers who joined with your link: " + brought + ")");
        return answer;
    }

    private Worker newWorker() {
        Worker worker = new Worker();
        worker.id = nextWorkerId++;
        worker.referralLink = baseUrl() + "join?referrer=" + worker.id;
        workers.put(worker.id, worker);
        return worker;
    }

    /** Offers without a contract, near the position, on the day of date or later, nearest first. */
    private List<Offer> open(double lat, double lng, String date) {
        List<Offer> near = new ArrayList<>();
        for (Offer offer : offers.values()) {
            if (contractOf(offer) == null && distanceKm(lat, lng, offer.lat, offer.lng) <= NEAR_KM
                    && day(offer.date).compareTo(day(date)) >= 0) {
                near.add(offer);
            }
        }
        near.sort(Comparator.comparingDouble(offer -> distanceKm(lat, lng, offer.lat, offer.lng)));
        return near;
    }

    private Contract contractOf(Offer offer) {
        for (Contract contract : contracts.values()) {
            if (contract.offerId == offer.id) {
                return contract;
            }
        }
        return null;
    }

    private static Map<String, Object> offerAnswer(Offer offer, Contract contract) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("offer_id", offer.id);
        answer.put("lat", offer.lat);
        answer.put("lng", offer.lng);
        answer.put("phone", offer.phone);
        answer.put("comment", offer.comment);
        answer.put("date", offer.date);
        answer.put("salary", offer.salary);
        answer.put("working_hours", offer.workingHours);
        answer.put("type", offer.type);
        answer.put("profession_id", offer.professionId);
        if (contract != null) {
            answer.put("contract_id", contract.id);
            answer.put("start_time", contract.atWork != null);
            answer.put("end_time", contract.afterWork != null);
        }
        answer.put("active", contract != null && contract.afterWork == null);
        return answer;
    }

    /** An answer with no offer in it: the position and day asked about, no salary, and why. */
    private static Map<String, Object> noOffer(double lat, double lng, String date, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("lat", lat);
        answer.put("lng", lng);
        answer.put("date", date);
        answer.put("salary", 0);
        return refused(answer, message);
    }

    private static Map<String, Object> refused(Map<String, Object> answer, String message) {
        answer.put("error", true);
        answer.put("message", message);
        return answer;
    }

    private static Map<String, Object> refusal(String description) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", 0);
        answer.put("description", description);
        return answer;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String day(String date) {
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    private static boolean same(String known, Object asked) {
        return known != null && known.equals(asked);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
    }

    private static int integer(Object value) {
        return (int) number(value);
    }
}
