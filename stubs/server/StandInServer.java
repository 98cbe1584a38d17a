/*
 * Stand-in for the app's backend server (not available here): serves the API of config/Repo.java for one
 * signed-in member (id 1); holds state in memory, loaded from seed.json.
 */
package server;

import com.alibaba.fastjson.*;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import static java.nio.charset.StandardCharsets.*;

public class StandInServer {
  static StandInServer running;
  final ExecutorService pool = Executors.newFixedThreadPool(4);
  final HttpServer http;
  final JSONObject seed, tasks, me;
  final List<JSONObject> members, arts, coms, beans, likes = new ArrayList<>(), unlikes = new ArrayList<>(),
      favs = new ArrayList<>(), visits = new ArrayList<>(), comLikes = new ArrayList<>();
  final List<Map<String, String>> reports = new ArrayList<>();
  final List<List<Integer>> follows = new ArrayList<>();
  final Map<String, Integer> done = new HashMap<>();
  final Set<String> rewarded = new HashSet<>();
  final Map<String, byte[]> files = new ConcurrentHashMap<>();

  public static synchronized void start(int port) {
    if (running != null) {
      running.http.stop(0);
      running.pool.shutdown();
      running = null;
    }
    try {
      running = new StandInServer(port);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static void main(String[] args) {
    start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
  }

  StandInServer(int port) throws IOException {
    seed = JSON.parseObject(Files.readString(Path.of(System.getProperty("seed", "stubs/server/seed.json"))));
    tasks = seed.getJSONObject("tasks");
    members = list("members");
    arts = list("articles");
    coms = list("comments");
    beans = list("beans");
    me = mem(1);
    seed.getJSONArray("follows").forEach(f -> follows.add(((JSONArray) f).toJavaList(Integer.class)));
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::handle);
    http.setExecutor(pool);
    http.start();
  }

  List<JSONObject> list(String key) {
    return seed.getJSONArray(key).toJavaList(JSONObject.class);
  }

  void handle(HttpExchange x) throws IOException {
    String path = x.getRequestURI().getPath(), name = path.replaceFirst("^/\\w+/", "");
    JSONObject doc = path.startsWith("/page/") ? seed.getJSONObject("pages").getJSONObject(name) : null;
    try {
      if (path.startsWith("/api/")) {
        Map<String, String> p = new HashMap<>();
        byte[] file = params(x, p);
        Object data;
        synchronized (this) {
          data = api(x, name, p, file);
          reward();
        }
        json(x, 200, 200, "ok", data);
      } else if (doc != null) {
        String t = doc.getString("title"), html = "<html><head><meta charset=\"utf-8\"><title>" + t
            + "</title></head><body><h1>" + t + "</h1><p>" + doc.getString("text") + "</p></body></html>";
        send(x, 200, "text/html;charset=utf-8", html.getBytes(UTF_8));
      } else if (path.startsWith("/uploads/") && files.containsKey(name)) {
        send(x, 200, "application/octet-stream", files.get(name));
      } else throw new NoSuchElementException();
    } catch (NoSuchElementException e) {
      json(x, 404, 404, "接口不存在", null);
    } catch (Exception e) {
      json(x, 200, 400, e.getMessage(), null);
    }
  }

  Object api(HttpExchange x, String path, Map<String, String> p, byte[] file) throws Exception {
    return switch (path) {
      case "home/index" -> seed.get("home");
      case "category/lists" -> seed.get("categories");
      case "app/check" -> seed.getString("app_check");
      case "app/update" -> seed.get("update");
      case "article/show" -> show(p);
      case "article/lists" -> {
        int c = num(p.get("category_id"));
        yield page(pub().filter(a -> a.getJSONArray("cids").contains(c)).map(this::item), p);
      }
      case "article/search" -> {
        String k = p.getOrDefault("keyword", "");
        yield page(pub().filter(a -> a.getString("title").contains(k) || text(a).contains(k)).map(this::item), p);
      }
      case "article/publish" -> {
        String id = p.getOrDefault("article_id", "");
        JSONObject a = id.isEmpty() || id.equals("0")
            ? o("id", next(arts), "uid", 1, "cids", new JSONArray(), "hits", 0, "like", 0)
            : find(drafts().toList(), id, "草稿不存在");
        a.fluentPutAll(o("title", need(p, "title", "标题不能为空"), "content", need(p, "content", "内容不能为空"),
            "draft", "0".equals(p.get("status")), "inputtime", now())).put("words", text(a).length());
        set(arts, a, true);
        yield a.getString("id");
      }
      case "article/report", "flag/add" -> {
        art(p.get(path.equals("flag/add") ? "id" : "article_id"));
        p.put("api", path);
        reports.add(p);
        yield "ok";
      }
      case "like/set", "comment/like" -> {
        boolean c = path.equals("comment/like");
        JSONObject a = c ? find(coms, p.get("comment_id"), "评论不存在") : art(p.get("article_id"));
        if (set(c ? comLikes : likes, a, on(p))) a.put("like", a.getIntValue("like") + (on(p) ? 1 : -1));
        yield "ok";
      }
      case "unlike/set", "fav/set" -> {
        set(path.equals("fav/set") ? favs : unlikes, art(p.get("article_id")), on(p));
        yield "ok";
      }
      case "fans/set" -> {
        set(follows, List.of(1, find(members, p.get("member_id"), "用户不存在").getIntValue("id")), on(p));
        yield "ok";
      }
      case "comment/lists" -> page(topComments(art(p.get("article_id")))
          .sorted(Comparator.comparingInt(c -> -c.getIntValue("id"))).map(this::comment), p);
      case "comment/replies" -> page(replies(find(coms, p.get("comment_id"), "评论不存在")).map(this::comment), p);
      case "comment/add", "comment/reply" -> {
        boolean reply = path.equals("comment/reply");
        JSONObject to = reply ? find(coms, p.get("comment_id"), "评论不存在") : art(p.get("article_id")),
            c = o("id", next(coms), "aid", to.get(reply ? "aid" : "id"), "pid", reply ? to.get("id") : 0, "uid", 1,
                "content", need(p, "content", "内容不能为空"), "inputtime", now(), "like", 0);
        coms.add(c);
        yield comment(c);
      }
      case "member/info" -> {
        List<JSONObject> mine = pub().filter(a -> a.getIntValue("uid") == 1).toList();
        yield pick(me, "id nickname avatar level_icon desc beans", "total_fans", fans(1).count(), "total_follow",
            followed(1).count(), "total_likes", mine.stream().mapToInt(a -> a.getIntValue("like")).sum(),
            "total_words", mine.stream().mapToInt(a -> a.getIntValue("words")).sum());
      }
      case "member/nickname" -> {
        me.put("nickname", need(p, "nickname", "昵称不能为空"));
        yield "ok";
      }
      case "member/edit" -> {
        for (String k : List.of("desc", "avatar")) if (p.containsKey(k)) me.put(k, p.get(k));
        yield "ok";
      }
      case "upload" -> {
        if (file == null) throw fail("请选择文件");
        String fn = p.get("file"), name = files.size() + 1 + fn.replaceAll(".*?(\\.\\w+)?$", "$1");
        files.put(name, file);
        yield "http://" + x.getRequestHeaders().getFirst("Host") + "/uploads/" + name;
      }
      case "task/daily" -> {
        JSONObject d = o();
        tasks.forEach((k, t) -> d.put(k, pick((JSONObject) t, "total reward", "current", current(k))));
        yield d;
      }
      case "task/execute" -> {
        String k = p.getOrDefault("type", "").toLowerCase();
        if (!List.of("read", "share").contains(k)) throw fail("任务类型错误");
        done.merge(k, 1, Integer::sum);
        yield "ok";
      }
      case "member/articles" -> {
        int m = num(p.getOrDefault("member_id", "1"));
        yield page(pub().filter(a -> a.getIntValue("uid") == m).map(this::item), p);
      }
      case "member/drafts" -> page(drafts().map(this::item), p);
      case "member/likes" -> page(likes.stream().map(this::item), p);
      case "member/favs" -> page(favs.stream().map(this::item), p);
      case "member/visits" -> page(visits.stream().map(this::item), p);
      case "member/fans" -> page(fans(1).map(this::user), p);
      case "member/follows" -> page(followed(1).map(this::user), p);
      case "member/beans" -> page(beans.stream(), p);
      default -> throw new NoSuchElementException();
    };
  }

  JSONObject show(Map<String, String> p) throws Exception {
    String id = p.getOrDefault("article_id", ""), s = "zw8#2021#" + id + "#zw8#2021";
    if (!HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))).equals(p.get("sign")))
      throw fail("签名错误");
    JSONObject a = art(id);
    int uid = a.getIntValue("uid");
    a.put("hits", a.getIntValue("hits") + 1);
    set(visits, a, true);
    return pick(a, "id uid title content inputtime hits like", "total_fans", fans(uid).count(),
        "comments", topComments(a).count(), "is_like", likes.contains(a), "is_fav", favs.contains(a),
        "is_follow", follows.contains(List.of(1, uid)), "related", pub()
            .filter(r -> r != a && !Collections.disjoint(r.getJSONArray("cids"), a.getJSONArray("cids")))
            .limit(4).map(r -> pick(r, "id title")).toList()).fluentPutAll(by(a));
  }

  void reward() {
    tasks.forEach((k, v) -> {
      JSONObject t = (JSONObject) v;
      if (current(k) >= t.getIntValue("total") && rewarded.add(k)) {
        me.put("beans", me.getIntValue("beans") + t.getIntValue("reward"));
        beans.add(0, o("title", "完成任务：" + t.getString("title"), "num", t.get("reward"), "inputtime", now()));
      }
    });
  }

  int current(String task) {
    int n = switch (task) {
      case "like" -> likes.size();
      case "comment" -> (int) coms.stream().filter(c -> c.getIntValue("uid") == 1).count();
      default -> done.getOrDefault(task, 0);
    };
    return Math.min(n, tasks.getJSONObject(task).getIntValue("total"));
  }

  Stream<JSONObject> pub() {
    return arts.stream().filter(a -> !a.getBooleanValue("draft"));
  }

  Stream<JSONObject> drafts() {
    return arts.stream().filter(a -> a.getBooleanValue("draft") && a.getIntValue("uid") == 1);
  }

  Stream<JSONObject> topComments(JSONObject a) {
    return coms.stream().filter(c -> c.getIntValue("aid") == a.getIntValue("id") && c.getIntValue("pid") == 0);
  }

  Stream<JSONObject> replies(JSONObject c) {
    return coms.stream().filter(r -> r.getIntValue("pid") == c.getIntValue("id"));
  }

  Stream<JSONObject> fans(int u) {
    return follows.stream().filter(f -> f.get(1) == u).map(f -> mem(f.get(0)));
  }

  Stream<JSONObject> followed(int u) {
    return follows.stream().filter(f -> f.get(0) == u).map(f -> mem(f.get(1)));
  }

  JSONObject item(JSONObject a) {
    String t = text(a);
    return pick(a, "id uid title words like", "description", t.substring(0, Math.min(40, t.length())),
        "comments", topComments(a).count(), "is_like", likes.contains(a)).fluentPutAll(by(a));
  }

  JSONObject comment(JSONObject c) {
    return pick(c, "id uid content inputtime like", "is_like", comLikes.contains(c), "replies", replies(c).count())
        .fluentPutAll(by(c));
  }

  JSONObject user(JSONObject m) {
    return pick(m, "id nickname avatar desc", "is_follow", follows.contains(List.of(1, m.getIntValue("id"))));
  }

  JSONObject by(JSONObject x) {
    JSONObject u = mem(x.getIntValue("uid"));
    return o("username", u.get("nickname"), "avatar", u.get("avatar"));
  }

  JSONObject art(String id) {
    return find(arts, id, "文章不存在");
  }

  JSONObject mem(int id) {
    return find(members, String.valueOf(id), "用户不存在");
  }

  static JSONObject find(List<JSONObject> l, String id, String msg) {
    return l.stream().filter(j -> j.getString("id").equals(id)).findFirst().orElseThrow(() -> fail(msg));
  }

  static int next(List<JSONObject> l) {
    return l.stream().mapToInt(j -> j.getIntValue("id")).max().orElse(0) + 1;
  }

  static <T> boolean set(List<T> l, T x, boolean on) {
    boolean had = l.remove(x);
    if (on) l.add(0, x);
    return had != on;
  }

  static boolean on(Map<String, String> p) {
    return "1".equals(p.get("type"));
  }

  static String need(Map<String, String> p, String key, String msg) {
    String v = p.getOrDefault(key, "").trim();
    if (v.isEmpty()) throw fail(msg);
    return v;
  }

  static int num(String s) {
    try {
      return Integer.parseInt(s.trim());
    } catch (RuntimeException e) {
      throw fail("参数错误");
    }
  }

  static String text(JSONObject a) {
    return a.getString("content").replaceAll("<[^>]*>|\\s", "");
  }

  static String now() {
    return String.format("%tF %<tR", new Date());
  }

  static JSONObject page(Stream<?> s, Map<String, String> p) {
    List<?> l = s.toList();
    int n = Math.max(1, num(p.getOrDefault("page", "1"))), from = (int) Math.min(l.size(), (n - 1) * 10L);
    return o("data", l.subList(from, Math.min(l.size(), from + 10)), "current_page", n,
        "last_page", Math.max(1, (l.size() + 9) / 10));
  }

  static JSONObject pick(JSONObject src, String keys, Object... more) {
    JSONObject j = o();
    for (String k : keys.split(" ")) j.put(k, src.get(k));
    return j.fluentPutAll(o(more));
  }

  static JSONObject o(Object... kv) {
    JSONObject j = new JSONObject(true);
    for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
    return j;
  }

  static byte[] params(HttpExchange x, Map<String, String> p) throws IOException {
    form(x.getRequestURI().getRawQuery(), p);
    byte[] body = x.getRequestBody().readAllBytes(), file = null;
    String type = Objects.toString(x.getRequestHeaders().getFirst("Content-Type"), "");
    if (type.contains("json")) {
      if (body.length > 0) JSON.parseObject(new String(body, UTF_8)).forEach((k, v) -> p.put(k, String.valueOf(v)));
    } else if (type.startsWith("multipart/")) {
      String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
      for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
        Matcher m = Pattern.compile("\\bname=\"([^\"]*)\"(;\\s*filename=\"([^\"]*)\")?").matcher(part);
        int i = part.indexOf("\r\n\r\n");
        if (i < 0 || !m.find()) continue;
        byte[] v = part.substring(i + 4, part.length() - 2).getBytes(ISO_8859_1);
        if (m.group(3) != null) file = v;
        p.put(m.group(1), m.group(3) != null ? m.group(3) : new String(v, UTF_8));
      }
    } else form(new String(body, UTF_8), p);
    return file;
  }

  static void form(String s, Map<String, String> p) {
    if (s != null) for (String kv : s.split("&")) {
      String[] a = kv.split("=", 2);
      if (!kv.isEmpty()) p.put(URLDecoder.decode(a[0], UTF_8), a.length > 1 ? URLDecoder.decode(a[1], UTF_8) : "");
    }
  }

  static void json(HttpExchange x, int status, int code, String msg, Object data) throws IOException {
    send(x, status, "application/json;charset=utf-8",
        JSON.toJSONBytes(o("code", code, "msg", msg, "data", data), SerializerFeature.WriteMapNullValue));
  }

  static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
    x.getResponseHeaders().set("Content-Type", type);
    x.sendResponseHeaders(status, body.length);
    try (OutputStream out = x.getResponseBody()) {
      out.write(body);
    }
  }

  static IllegalArgumentException fail(String msg) {
    return new IllegalArgumentException(msg);
  }
}
