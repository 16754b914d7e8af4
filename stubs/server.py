"""Stub of the app's REST server (BuildConfig.HOST) plus Google's Directions path; Python 3 stdlib only.

State lives in memory, loaded from seed.json beside this file. Every call of api/ApiService.kt is
served with the JSON shapes of the app's request/response classes; uploads are kept in memory and
served back under /files/. Also: GET /maps/api/directions/json (straight-line route; none past 5000 km),
GET /_stub/outbox (mails the server "sent"), GET /_stub/devices (device tokens sent at login) and POST /_stub/reset (reload the seed; a JSON body's top-level keys replace the seed's).

    python3 stubs/server.py [--port 8080] [--host 127.0.0.1] [--seed stubs/seed.json]
"""
import argparse
import json
import math
import mimetypes
import os
import re
import secrets
import struct
import sys
import threading
import uuid as uuidlib
import zlib
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, unquote, urlsplit

ACCEPT = "application/prirator.v1"
SEED_PATH = os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json")
LOCK = threading.RLock()
S = {}  # the whole state; see load_seed()


# ---------------------------------------------------------------- small helpers

class ApiError(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code, self.message = code, message


def now_dt():
    return datetime.now(timezone.utc)


def iso(dt):
    """DateUtils.TIME_LONG_FORMAT: yyyy-MM-dd'T'HH:mm:ss.SSSZ in UTC."""
    return dt.strftime("%Y-%m-%dT%H:%M:%S.") + "%03d" % (dt.microsecond // 1000) + "+0000"


def now_iso():
    return iso(now_dt())


def parse_iso(s):
    if not s:
        return None
    for fmt in ("%Y-%m-%dT%H:%M:%S.%f%z", "%Y-%m-%dT%H:%M:%S%z"):
        try:
            return datetime.strptime(s.replace("Z", "+0000"), fmt)
        except ValueError:
            pass
    return None


def iso_to_ms(s):
    d = parse_iso(s)
    return int(d.timestamp() * 1000) if d else 0


def parse_day(s, fmts=("%d/%m/%Y", "%Y-%m-%d", "%m/%d/%Y")):
    for fmt in fmts:
        try:
            return datetime.strptime(s.strip(), fmt).replace(tzinfo=timezone.utc)
        except ValueError:
            pass
    d = parse_iso(s)
    if d:
        return d
    raise ApiError(422, "Invalid date '%s', expected dd/MM/yyyy" % s)


def money(v):
    return "%.2f" % v


def num(v, what="value"):
    """A number from the app's strings ("1,250.00", "$35"), None when blank."""
    if v is None or (isinstance(v, str) and not v.strip()):
        return None
    try:
        return float(str(v).replace("$", "").replace(",", "").strip())
    except ValueError:
        raise ApiError(422, "%s must be a number" % what)


def version_tuple(v):
    return tuple(int(m.group()) if m else 0 for m in (re.match(r"\d+", p) for p in str(v).split(".")))


def ver_less(a, b):
    ta, tb = version_tuple(a), version_tuple(b)
    n = max(len(ta), len(tb))
    return ta + (0,) * (n - len(ta)) < tb + (0,) * (n - len(tb))


def norm_lang(v):
    s = (v or "").strip().lower()
    if s.startswith("es") or s.startswith("span"):
        return "es"
    if s.startswith("en") or s.startswith("eng"):
        return "en"
    return s or "en"


def valid_email(e):
    return bool(re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", e or ""))


def haversine_m(lat1, lng1, lat2, lng2):
    r = 6371000.0
    p1, p2 = math.radians(lat1), math.radians(lat2)
    dp, dl = p2 - p1, math.radians(lng2 - lng1)
    a = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return 2 * r * math.asin(math.sqrt(a))


def encode_polyline(points):
    """Google's encoded polyline algorithm."""
    out, plat, plng = [], 0, 0
    for lat, lng in points:
        ilat, ilng = int(round(lat * 1e5)), int(round(lng * 1e5))
        for d in (ilat - plat, ilng - plng):
            v = ~(d << 1) if d < 0 else d << 1
            while v >= 0x20:
                out.append(chr((0x20 | (v & 0x1F)) + 63))
                v >>= 5
            out.append(chr(v + 63))
        plat, plng = ilat, ilng
    return "".join(out)


def make_png(rgb, w=96, h=72):
    """A small PNG: a vertical gradient of the colour with a darker band."""
    rows = []
    for y in range(h):
        f = 0.55 if h // 3 <= y < h // 3 + 6 else 0.8 + 0.2 * y / h
        px = bytes(max(0, min(255, int(c * f))) for c in rgb)
        rows.append(b"\x00" + px * w)
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xFFFFFFFF)
    ihdr = struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", ihdr) + chunk(b"IDAT", zlib.compress(b"".join(rows))) + chunk(b"IEND", b"")


def make_pdf(lines):
    """A one-page Letter PDF with the lines in Helvetica (first line larger)."""
    def esc(s):
        return s.encode("latin-1", "replace").replace(b"\\", b"\\\\").replace(b"(", b"\\(").replace(b")", b"\\)")
    ops = [b"BT /F1 18 Tf 56 730 Td (" + esc(lines[0] if lines else "") + b") Tj /F1 11 Tf"]
    for i, ln in enumerate(lines[1:]):
        ops.append((b" 0 -30 Td (" if i == 0 else b" 0 -16 Td (") + esc(ln) + b") Tj")
    stream = b"".join(ops) + b" ET"
    objs = [b"<< /Type /Catalog /Pages 2 0 R >>",
            b"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            b"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            b"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            b"<< /Length %d >>\nstream\n" % len(stream) + stream + b"\nendstream"]
    out, offs = bytearray(b"%PDF-1.4\n"), []
    for i, o in enumerate(objs, 1):
        offs.append(len(out))
        out += b"%d 0 obj\n" % i + o + b"\nendobj\n"
    xref = len(out)
    out += b"xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1)
    out += b"".join(b"%010d 00000 n \n" % o for o in offs)
    out += b"trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)
    return bytes(out)


def sniff_type(data, filename):
    if data[:3] == b"\xff\xd8\xff":
        return "image/jpeg"
    if data[:8] == b"\x89PNG\r\n\x1a\n":
        return "image/png"
    if data[:5] == b"%PDF-":
        return "application/pdf"
    return mimetypes.guess_type(filename or "")[0] or "application/octet-stream"


def parse_multipart(body, ctype):
    """multipart/form-data -> (fields {name: str}, files {name: [{filename, data}]})."""
    m = re.search(r'boundary=(?:"([^"]+)"|([^;\s]+))', ctype or "")
    if not m:
        raise ApiError(400, "multipart body without boundary")
    delim = b"--" + (m.group(1) or m.group(2)).encode()
    fields, files = {}, {}
    for part in body.split(delim)[1:]:
        if part.startswith(b"--"):
            break
        if part.startswith(b"\r\n"):
            part = part[2:]
        head, sep, data = part.partition(b"\r\n\r\n")
        if not sep:
            continue
        if data.endswith(b"\r\n"):
            data = data[:-2]
        disp = ""
        for line in head.decode("utf-8", "replace").split("\r\n"):
            k, _, v = line.partition(":")
            if k.strip().lower() == "content-disposition":
                disp = v
        name = re.search(r'\bname="([^"]*)"', disp)
        if not name:
            continue
        name = unquote(name.group(1))
        fn = re.search(r'\bfilename="([^"]*)"', disp)
        if fn is not None:
            files.setdefault(name, []).append({"filename": unquote(fn.group(1)), "data": data})
        else:
            fields[name] = data.decode("utf-8", "replace")
    return fields, files


# ---------------------------------------------------------------- state

def load_seed(path=SEED_PATH):
    with open(path, encoding="utf-8") as f:
        seed = json.load(f)
    st = {k: v for k, v in seed.items() if not k.startswith("_")}
    st["files"] = {}
    for name, spec in seed.get("files", {}).items():
        if "png" in spec:
            st["files"][name] = ("image/png", make_png(spec["png"]))
        else:
            st["files"][name] = ("application/pdf", make_pdf(spec["pdf"]))
    st["tokens"] = {}      # token -> user id
    st["outbox"] = []      # mails the server "sent" (reset password, sign-up, quote email)
    st["devices"] = {}     # user id -> last verify_device_versions / login device
    for q in st["quotes"]:
        q.setdefault("emails", [])
    for o in st["orders"]:
        for t in o["tasks"]:
            t.setdefault("images", [])
    n = 0
    for d in st["user_documents"]:                   # attachment ids, unique across documents
        d["files"] = [{"id": str(n + i + 1), "file": f} for i, f in enumerate(d["files"])]
        n += len(d["files"])
    S.clear()
    S.update(st)
    S["seed_path"] = path


def next_id(items, key="id"):
    return max([int(i[key]) for i in items if str(i[key]).isdigit()] + [0]) + 1


def find(items, value, *keys):
    keys = keys or ("id",)
    for it in items:
        if any(str(it.get(k)) == str(value) for k in keys):
            return it
    return None


def get_or_404(items, value, what, *keys):
    it = find(items, value, *keys)
    if it is None:
        raise ApiError(404, "%s not found" % what)
    return it


def store_file(upload, prefix):
    name = re.sub(r"[^A-Za-z0-9._-]", "_", upload["filename"] or "upload") or "upload"
    key = "%s/%s/%s" % (prefix, uuidlib.uuid4().hex[:12], name)
    S["files"][key] = (sniff_type(upload["data"], name), upload["data"])
    return key


def role_of(u):
    return find(S["roles"], u["role_id"])


def is_admin(u):
    return role_of(u)["code"] in ("admin", "super_admin")


def full_name(u):
    return ("%s %s" % (u["first_name"], u["last_name"])).strip()


# ---------------------------------------------------------------- JSON views (shapes of the app's classes)

class View:
    """Turns state records into the JSON the app's classes read; base is this server's URL."""

    def __init__(self, base):
        self.base = base

    def url(self, key):
        return "%s/files/%s" % (self.base, quote(key)) if key else None

    def user(self, u, token=""):                      # model/User.kt
        r = role_of(u)
        comp = find(S["companies"], u.get("company_id"))
        return {"id": u["id"], "email": u["email"],
                "role": {"id": r["id"], "name": r["name"], "code": r["code"], "admin": r["admin"]},
                "avatar": self.url(u.get("avatar")), "first_name": u["first_name"], "last_name": u["last_name"],
                "sign_in_count": str(u["sign_in_count"]), "approval_status": u["approval_status"],
                "authentication_token": token, "phone_no": u["phone_no"], "pref_language": u["pref_language"],
                "company_name": comp["name"] if comp else "", "company_id": str(u.get("company_id") or "")}

    def pm(self, uid):                                # model/ProjectManager.kt
        u = find(S["users"], uid)
        if not u:
            return None
        return {"pmId": u["id"], "first_name": u["first_name"], "last_name": u["last_name"],
                "email": u["email"], "phone_no": u["phone_no"]}

    @staticmethod
    def full_address(ws):
        return "%s, %s, %s %s" % (ws["street"], ws["city"], ws["state"], ws["zip"])

    def location(self, ws):                           # model/Location (missing class; keys chosen here)
        return {"id": int(ws["id"]), "street": ws["street"], "city": ws["city"], "state": ws["state"],
                "zip": ws["zip"], "country": ws["country"], "latitude": ws["latitude"], "longitude": ws["longitude"]}

    def work_site(self, ws):                          # model/WorkSite.kt (+ WorkSiteAddress)
        return {"id": ws["id"], "name": ws["name"], "full_address": self.full_address(ws),
                "description": ws["description"],
                "address": {"street": ws["street"], "city": ws["city"], "state": ws["state"], "zip": ws["zip"]}}

    def task(self, t):                                # model/OrderTask.kt
        tpl_task = self.template_task(t["parent_uuid"])
        imgs = t.get("images", [])
        return {"id": str(t["id"]), "uuid": t["uuid"], "status": t["status"], "name": tpl_task["name"] if tpl_task else "",
                "deleted": "", "before_note": t.get("before_note") or "", "after_note": t.get("after_note") or "",
                "started_at": iso_to_ms(t.get("started_at")), "completed_at": iso_to_ms(t.get("completed_at")),
                "before_image_count": sum(1 for i in imgs if i["stage"] == "before"),
                "after_image_count": sum(1 for i in imgs if i["stage"] == "after"),
                "parent_uuid": t["parent_uuid"]}

    @staticmethod
    def template_task(task_uuid):
        for tpl in S["order_templates"]:
            for tt in tpl["tasks"]:
                if tt["uuid"] == task_uuid:
                    return tt
        return None

    def order(self, o):                               # model/Order.kt
        return {"uuid": o["uuid"], "display_number": o["display_number"], "status": o["status"], "deleted": "",
                "accepted_at": o["accepted_at"], "completed_at": o["completed_at"],
                "tasks": [self.task(t) for t in sorted(o["tasks"], key=lambda t: int(t["id"]))],
                "parent_uuid": o["template_uuid"]}

    @staticmethod
    def distance(ws, here):
        if here is None:
            return None
        return round(haversine_m(here[0], here[1], ws["latitude"], ws["longitude"]) / 1609.344, 1)

    def template(self, tpl, here):                    # model/OrderTemplate.kt (OrderTemplateJsonAdapter names)
        ws = find(S["work_sites"], tpl["work_site_id"])
        wt = find(S["work_types"], tpl["work_type_id"])
        orders = [o for o in S["orders"] if o["template_uuid"] == tpl["uuid"]]
        done = sorted(o["completed_at"] for o in orders if o["status"] == "completed" and o["completed_at"])
        return {"uuid": tpl["uuid"], "tracking_number": tpl["tracking_number"], "display_number": tpl["display_number"],
                "start_date": tpl["start_date"], "is_emergency": tpl["is_emergency"],
                "work_site_notes": tpl["work_site_notes"], "description": tpl["description"], "deleted": "",
                "short_description": tpl["short_description"], "project_manager": self.pm(tpl["pm_id"]),
                "work_type": {"id": wt["id"], "name": wt["name"]}, "location": self.location(ws),
                "tasks": [{"id": tt["id"], "uuid": tt["uuid"], "name": tt["name"], "deleted": ""} for tt in tpl["tasks"]],
                "full_address": self.full_address(ws), "expiry_date": tpl["expiry_date"],
                "last_completed_at": done[-1] if done else "", "distance": self.distance(ws, here) or 0.0,
                "work_order": tpl["work_order"], "child_order_count": len(orders), "isNewOrder": not orders,
                "plant_url": self.url(tpl["snow_plan"]) or "", "work_site": self.site_details(tpl, ws)}

    @staticmethod
    def site_details(tpl, ws):                        # model/WorkSiteOrderDetails (missing class; keys chosen here)
        return {"frequency": tpl["frequency"], "work_site_type_name": ws["work_site_type_name"],
                "work_site_type_abbr": ws["work_site_type_abbr"]}

    def completed_order(self, o, here):               # model/CompletedOrder.kt
        tpl = find(S["order_templates"], o["template_uuid"], "uuid")
        ws = find(S["work_sites"], tpl["work_site_id"])
        wt = find(S["work_types"], tpl["work_type_id"])
        d = self.distance(ws, here)
        return {"accepted_at": o["accepted_at"], "completed_at": o["completed_at"],
                "coordinates": [str(ws["latitude"]), str(ws["longitude"])], "work_site_notes": tpl["work_site_notes"],
                "description": tpl["description"], "display_number": o["display_number"],
                "distance": None if d is None else str(d), "deleted": "", "full_address": self.full_address(ws),
                "id": o["id"], "is_emergency": tpl["is_emergency"], "location": self.location(ws),
                "parent_uuid": tpl["uuid"], "project_manager": self.pm(tpl["pm_id"]),
                "short_description": tpl["short_description"], "status": o["status"],
                "tasks": [self.task(t) for t in sorted(o["tasks"], key=lambda t: int(t["id"]))],
                "tracking_number": tpl["tracking_number"], "uuid": o["uuid"], "work_order": tpl["work_order"],
                "work_type": {"id": wt["id"], "name": wt["name"]}, "work_site": self.site_details(tpl, ws)}

    def image(self, im):                              # model/EstimateImage.kt
        return {"uuid": im["uuid"], "image_url": self.url(im["file"]), "deleted": "",
                "capture_time": im.get("capture_time") or ""}

    @staticmethod
    def item_total(it):
        if it.get("total_cost") not in (None, ""):
            return num(it["total_cost"], "totalCost") or 0.0
        et = find(S["estimate_types"], it["estimate_type_id"])
        cost = num(it.get("cost"), "cost") or 0.0
        if et and et["name"] == "Labor":
            return (num(it.get("number_of_workers"), "number_of_workers") or 0) * \
                   (num(it.get("hours_per_worker"), "hours_per_worker") or 0) * cost
        return (num(it.get("quantity"), "quantity") or 0) * cost

    def item(self, it):                               # model/EstimateItem (missing class; keys chosen here)
        et = find(S["estimate_types"], it["estimate_type_id"])
        ty = find(S["item_types"], it["item_type_id"])
        return {"uuid": it["uuid"], "estimate_type": et["name"] if et else None, "item_type": ty["name"] if ty else None,
                "cost": it.get("cost"), "total_cost": money(self.item_total(it)), "notes": it.get("notes"),
                "description": it.get("description"), "state_abbr": it.get("state_abbr"),
                "number_of_workers": it.get("number_of_workers"), "hours_per_worker": it.get("hours_per_worker"),
                "quantity": it.get("quantity")}

    def quote(self, q):                               # model/Quote.kt
        subs = [s for s in S["sub_estimates"] if s["quote_id"] == q["id"]]
        return {"id": q["id"], "uuid": q["uuid"], "status": q["status"], "description": q["description"],
                "images": [self.image(i) for i in q["images"]],
                "total_cost": money(sum(self.item_total(i) for i in q["items"])),
                "work_request_items": [self.item(i) for i in q["items"]], "work_request_no": q["work_request_no"],
                "work_site": self.work_site(find(S["work_sites"], q["work_site_id"])), "sent_to_sub": bool(subs),
                "completed_estimates": sum(1 for s in subs if s["status"] == "completed"), "sent_date": q["sent_date"]}

    def sub_estimate(self, s):                        # model/SubEstimate.kt (+ Company, Contractor)
        q = find(S["quotes"], s["quote_id"])
        comp = find(S["companies"], s["company_id"])
        con = find(S["users"], s["contractor_id"])
        return {"id": s["id"], "uuid": s["uuid"], "work_request_id": q["id"], "work_request_no": q["work_request_no"],
                "work_site": self.work_site(find(S["work_sites"], q["work_site_id"])), "status": s["status"],
                "company": {"id": comp["id"], "name": comp["name"]} if comp else {"id": s["company_id"], "name": ""},
                "contractor": {"id": str(s["contractor_id"]), "name": full_name(con) if con else ""},
                "images": [self.image(i) for i in s["images"]], "info": s["info"], "price": s["price"],
                "description": s["description"], "seen": s["seen"], "started_at": s["started_at"],
                "completed_at": s["completed_at"]}

    # documents: model/DocType.kt, api/response/Document.kt, model/DocImage.kt
    @staticmethod
    def user_doc(uid, type_id):
        return find([d for d in S["user_documents"] if d["user_id"] == uid], type_id, "type_id")

    def doc_state(self, uid, dt):
        d = self.user_doc(uid, dt["id"])
        uploaded = bool(d and d["files"])
        exp = d["expiration_date"] if d else ""
        expired = bool(exp) and parse_iso(exp) is not None and parse_iso(exp) < now_dt()
        return d, uploaded, exp, expired

    def doc_type(self, uid, dt):
        _, up, exp, expd = self.doc_state(uid, dt)
        return {"id": dt["id"], "type": dt["type"], "expiration_date": exp or None, "is_uploaded": up, "is_expired": expd}

    def document(self, uid, dt):
        d, up, exp, expd = self.doc_state(uid, dt)
        docs = [{"id": f["id"], "attachment": self.url(f["file"])} for f in (d["files"] if d else [])]
        return {"id": dt["id"], "type": dt["type"], "is_uploaded": up, "expiration_date": exp or "",
                "is_expired": expd, "docs": docs}


def submission_ready(uid):
    states = [View("").doc_state(uid, dt) for dt in S["document_types"]]
    return all(up and not expired for _, up, _, expired in states)


def ok(data=None, message="OK"):
    return {"success": True, "message": message, "data": data}


# ---------------------------------------------------------------- handlers: auth and profile

def body_obj(req, key):
    b = req.json()
    if not isinstance(b, dict) or not isinstance(b.get(key), dict):
        raise ApiError(400, "Body must be a JSON object with a '%s' object" % key)
    return b[key]


def login(req):
    p = body_obj(req, "user")
    email, pw = (p.get("email") or "").strip(), p.get("password") or ""
    if not email or not pw:
        raise ApiError(422, "Email and password are required")
    u = next((x for x in S["users"] if x["email"].lower() == email.lower()), None)
    if not u or u["password"] != pw:
        raise ApiError(401, "Invalid email or password.")
    u["sign_in_count"] += 1
    if p.get("pref_language"):
        u["pref_language"] = norm_lang(p["pref_language"])
    S["devices"][u["id"]] = {"device_type": p.get("device_type") or "android", "device_token": p.get("device_token") or ""}
    token = secrets.token_hex(20)
    S["tokens"][token] = u["id"]
    return ok({"user": req.view.user(u, token)}, "Signed in successfully.")


def logout(req):
    p = req.json() if req.body else {}
    S["tokens"].pop(req.token, None)
    dev = S["devices"].get(req.user["id"])
    if dev and isinstance(p, dict) and isinstance(p.get("user"), dict) and p["user"].get("device_token") == dev.get("device_token"):
        dev["device_token"] = ""
    return ok(None, "Signed out successfully.")


def delete_account(req):
    uid = req.user["id"]
    S["users"] = [u for u in S["users"] if u["id"] != uid]
    S["tokens"] = {t: i for t, i in S["tokens"].items() if i != uid}
    S["user_documents"] = [d for d in S["user_documents"] if d["user_id"] != uid]
    return ok(None, "Your account has been deleted.")


def temp_password():
    return "Tmp-" + secrets.token_hex(3)


def signup(req):
    p = body_obj(req, "user")
    email = (p.get("email") or "").strip()
    if not valid_email(email):
        raise ApiError(422, "A valid email is required")
    if not (p.get("first_name") or "").strip() or not (p.get("last_name") or "").strip():
        raise ApiError(422, "First and last name are required")
    if any(u["email"].lower() == email.lower() for u in S["users"]):
        raise ApiError(422, "Email has already been taken")
    cname = (p.get("company_name") or "").strip()
    comp = next((c for c in S["companies"] if cname and c["name"].lower() == cname.lower()), None)
    if cname and not comp:
        comp = {"id": str(next_id(S["companies"])), "name": cname}
        S["companies"].append(comp)
    pw = temp_password()
    S["users"].append({"id": next_id(S["users"]), "email": email, "password": pw, "role_id": 4,
                       "first_name": p["first_name"].strip(), "last_name": p["last_name"].strip(),
                       "phone_no": re.sub(r"\D", "", p.get("phone_no") or ""), "pref_language": norm_lang(p.get("pref_language")),
                       "company_id": comp["id"] if comp else "", "approval_status": "submission_pending",
                       "sign_in_count": 0, "avatar": None})
    S["outbox"].append({"to": [email], "subject": "Your Prirator account", "message": "Your temporary password is %s" % pw})
    return ok(None, "Your account request has been received. Check your email to sign in.")


def reset_password(req):
    email = (body_obj(req, "user").get("email") or "").strip()
    if not valid_email(email):
        raise ApiError(422, "A valid email is required")
    u = next((x for x in S["users"] if x["email"].lower() == email.lower()), None)
    if not u:
        raise ApiError(404, "No account found for %s" % email)
    u["password"], u["sign_in_count"] = temp_password(), 0
    S["outbox"].append({"to": [u["email"]], "subject": "Password reset", "message": "Your temporary password is %s" % u["password"]})
    return ok(None, "We sent a new temporary password to %s" % u["email"])


def get_profile(req):
    return ok({"user": req.view.user(req.user, req.token)}, "Profile")


def put_profile(req):
    u = req.user
    if not req.is_multipart():                        # ChangePwRequest {"user":{"password"}}
        pw = body_obj(req, "user").get("password") or ""
        if len(pw) < 6:
            raise ApiError(422, "Password must be at least 6 characters")
        if pw == u["password"]:
            raise ApiError(422, "The new password must differ from the current one")
        u["password"] = pw
        return ok(None, "Password updated successfully.")
    fields, files = req.form()                        # EditProfileRequest user[...]
    email = fields.get("user[email]")
    if email is not None:
        email = email.strip()
        if not valid_email(email):
            raise ApiError(422, "A valid email is required")
        if any(x is not u and x["email"].lower() == email.lower() for x in S["users"]):
            raise ApiError(422, "Email has already been taken")
        u["email"] = email
    for k in ("first_name", "last_name"):
        if fields.get("user[%s]" % k, "").strip():
            u[k] = fields["user[%s]" % k].strip()
    if "user[phone_no]" in fields:
        phone = re.sub(r"\D", "", fields["user[phone_no]"])
        if len(phone) < 7:
            raise ApiError(422, "Phone number is too short")
        u["phone_no"] = phone
    if fields.get("user[pref_language]"):
        u["pref_language"] = norm_lang(fields["user[pref_language]"])
    cname = fields.get("user[company_name]", "").strip()
    if cname:                                         # as signup: an unknown name makes a new company
        comp = next((c for c in S["companies"] if c["name"].lower() == cname.lower()), None)
        if not comp:
            comp = {"id": str(next_id(S["companies"])), "name": cname}
            S["companies"].append(comp)
        u["company_id"] = comp["id"]
    if files.get("user[avatar]"):
        u["avatar"] = store_file(files["user[avatar]"][0], "avatars")
    return ok({"user": req.view.user(u, req.token)}, "Profile updated successfully.")


def verify_device(req):
    q = req.query
    rec = {"version": q.get("version"), "last_accessed_at": q.get("last_accessed_at"), "device_name": q.get("device_name")}
    S["devices"].setdefault(req.user["id"], {}).update({k: v for k, v in rec.items() if v is not None})
    return ok(rec, "Device details updated")


def check_for_update(req):
    device, version = req.query.get("device") or "android", req.query.get("version")
    if not version:
        raise ApiError(422, "version is required")
    rec = find(S["app_versions"], device, "device")
    return ok({"force_update": bool(rec and ver_less(version, rec["min_version"]))},
              "Update required" if rec and ver_less(version, rec["min_version"]) else "App is up to date")


# ---------------------------------------------------------------- handlers: documents and instructions

def doc_types(req):
    uid = req.user["id"]
    return ok({"documents": [req.view.doc_type(uid, dt) for dt in S["document_types"]],
               "current_user": {"approval_status": req.user["approval_status"], "is_submission_ready": submission_ready(uid)}},
              "Documents")


def fetch_doc(req, id):
    dt = get_or_404(S["document_types"], id, "Document")
    return ok({"document": req.view.document(req.user["id"], dt), "current_user": {"approval_status": req.user["approval_status"]}},
              "Document")


def update_doc(req, id):
    dt = get_or_404(S["document_types"], id, "Document")
    uid = req.user["id"]
    fields, files = req.form()
    d = req.view.user_doc(uid, dt["id"])
    if d is None:
        d = {"user_id": uid, "type_id": dt["id"], "expiration_date": "", "files": []}
        S["user_documents"].append(d)
    if fields.get("user_doc[expiration_date]", "").strip():
        exp = parse_day(fields["user_doc[expiration_date]"])
        if exp < now_dt():
            raise ApiError(422, "The expiration date must be in the future")
        d["expiration_date"] = iso(exp)
    for k, v in fields.items():
        m = re.fullmatch(r"user_doc\[docs_attributes\]\[(\d+)\]\[_destroy\]", k)
        if m and v.strip().lower() in ("true", "1"):
            doc_id = fields.get("user_doc[docs_attributes][%s][id]" % m.group(1), "")
            if not any(f["id"] == doc_id for f in d["files"]):
                raise ApiError(404, "Attachment %s not found" % doc_id)
            d["files"] = [f for f in d["files"] if f["id"] != doc_id]
    for k, ups in sorted(files.items()):
        if re.fullmatch(r"user_doc\[docs_attributes\]\[\d+\]\[attachment\]", k):
            for up in ups:
                d["files"].append({"id": str(next_id([f for x in S["user_documents"] for f in x["files"]])),
                                   "file": store_file(up, "documents")})
    if d["files"] and not d["expiration_date"]:
        raise ApiError(422, "An expiration date is required")
    return ok({"document": req.view.document(uid, dt), "current_user": {"approval_status": req.user["approval_status"]}},
              "Document saved")


def submit_docs(req):
    u = req.user
    if u["approval_status"] != "submission_pending":
        raise ApiError(422, "Your documents are already %s" % u["approval_status"].replace("_", " "))
    if not submission_ready(u["id"]):
        raise ApiError(422, "Upload every required document, with a valid expiration date, before submitting")
    u["approval_status"] = "in_review"
    return ok("in_review", "Your documents were submitted for review.")


def instructions(req):
    en, es = S["snow_instructions"]["en"], S["snow_instructions"]["es"]
    return ok({"instructions": req.view.url(en["file"]), "last_updated": en["last_updated"],
               "spanish": {"instructions": req.view.url(es["file"]), "last_updated": es["last_updated"]}}, "Snow instructions")


# ---------------------------------------------------------------- handlers: orders and tasks

def here_of(req):
    lat, lng = req.query.get("lat"), req.query.get("lng")
    if lat is None or lng is None:
        return None
    try:
        return float(lat), float(lng)
    except ValueError:
        raise ApiError(422, "lat and lng must be numbers")


def visible_templates(u):
    return [t for t in S["order_templates"] if is_admin(u) or u["id"] in t["assignees"]]


def my_orders(u):
    return [o for o in S["orders"] if o["user_id"] == u["id"]]


def order_list(req):
    here, u = here_of(req), req.user
    mine = my_orders(u)
    return ok({"bookings": [req.view.order(o) for o in mine if o["status"] != "completed"],
               "completed": [req.view.order(o) for o in mine if o["status"] == "completed"],
               "templates": [req.view.template(t, here) for t in visible_templates(u)],
               "current_user": {"approval_status": u["approval_status"]}}, "Orders")


def completed_list(req):
    here = here_of(req)
    return ok({"completed": [req.view.completed_order(o, here) for o in my_orders(req.user) if o["status"] == "completed"]},
              "Completed orders")


def own_order(req, uuid):
    o = find(S["orders"], uuid, "uuid")
    if o is None or (o["user_id"] != req.user["id"] and not is_admin(req.user)):
        raise ApiError(404, "Order not found")
    return o


def order_detail(req, id):
    return ok({"order": req.view.order(own_order(req, id))}, "Order")


def accept_order(req, id):
    tpl = find(visible_templates(req.user), id, "uuid")
    if tpl is None:
        raise ApiError(404, "Order template not found")
    p = body_obj(req, "order")
    ouuid, acc = (p.get("uuid") or "").strip(), p.get("accepted_at") or ""
    if not ouuid:
        raise ApiError(422, "order.uuid is required")
    if acc and parse_iso(acc) is None:
        raise ApiError(422, "order.accepted_at must look like 2024-01-31T10:00:00.000+0000")
    existing = find(S["orders"], ouuid, "uuid")
    if existing:
        if existing["template_uuid"] != tpl["uuid"] or existing["user_id"] != req.user["id"]:
            raise ApiError(409, "Order %s belongs to another template or user" % ouuid)
        return ok({"order": req.view.order(existing)}, "Order already accepted")
    siblings = [o for o in S["orders"] if o["template_uuid"] == tpl["uuid"]]
    if tpl["work_order"] and siblings:
        raise ApiError(422, "Work order %s has already been accepted" % tpl["display_number"])
    o = {"id": next_id(S["orders"]), "uuid": ouuid, "template_uuid": tpl["uuid"], "user_id": req.user["id"],
         "display_number": "%s-%d" % (tpl["display_number"], len(siblings) + 1), "status": "in_progress",
         "accepted_at": acc or now_iso(), "completed_at": "", "tasks": []}
    S["orders"].append(o)
    return ok({"order": req.view.order(o)}, "Order accepted")


def submit_order(req, id):
    o = own_order(req, id)
    p = body_obj(req, "order")
    if o["status"] == "completed":
        return ok({"order": req.view.order(o)}, "Order already submitted")
    done = p.get("completed_at") or ""
    if done and parse_iso(done) is None:
        raise ApiError(422, "order.completed_at must look like 2024-01-31T10:00:00.000+0000")
    o["status"], o["completed_at"] = "completed", done or now_iso()
    return ok({"order": req.view.order(o)}, "Order submitted")


def find_task(uuid):
    for o in S["orders"]:
        for t in o["tasks"]:
            if t["uuid"] == uuid:
                return o, t
    return None, None


def start_task_in(req, parent_uuid, d):
    """Creates (or re-starts) the order's task for template task parent_uuid with the app's task uuid."""
    tuuid, ouuid = d.get("task_uuid"), d.get("order_uuid")
    if not tuuid or not ouuid:
        raise ApiError(422, "data.task_uuid and data.order_uuid are required")
    o = own_order(req, ouuid)
    tpl = find(S["order_templates"], o["template_uuid"], "uuid")
    if not any(tt["uuid"] == parent_uuid for tt in tpl["tasks"]):
        raise ApiError(404, "Task %s is not part of order %s" % (parent_uuid, o["display_number"]))
    if o["status"] == "completed":
        raise ApiError(422, "Order %s is already completed" % o["display_number"])
    started = d.get("started_at") or now_iso()
    if parse_iso(started) is None:
        raise ApiError(422, "data.started_at must look like 2024-01-31T10:00:00.000+0000")
    _, t = find_task(tuuid)
    if t is None:
        t = {"id": str(next_id([x for oo in S["orders"] for x in oo["tasks"]])), "uuid": tuuid, "parent_uuid": parent_uuid,
             "status": "in_progress", "before_note": "", "after_note": "", "started_at": started, "completed_at": "", "images": []}
        o["tasks"].append(t)
    elif t["status"] == "open":
        t["status"], t["started_at"] = "in_progress", started
    return ok({"task": req.view.task(t)}, "Task started")


def complete_task_in(req, t, d):
    o, _ = find_task(t["uuid"])
    own_order(req, o["uuid"])
    done = d.get("completed_at") or now_iso()
    if parse_iso(done) is None:
        raise ApiError(422, "data.completed_at must look like 2024-01-31T10:00:00.000+0000")
    t["status"], t["completed_at"] = "completed", done
    if d.get("started_at") and parse_iso(d["started_at"]):
        t["started_at"] = d["started_at"]
    for k in ("before_note", "after_note"):
        if d.get(k) is not None:
            t[k] = d[k]
    return ok({"task": req.view.task(t)}, "Task completed")


def task_data(req):
    return body_obj(req, "data")


def start_task(req, id):
    return start_task_in(req, id, task_data(req))


def complete_task(req, id):
    _, t = find_task(id)
    if t is None:
        raise ApiError(404, "Task not found; start it first")
    return complete_task_in(req, t, task_data(req))


def start_complete_task(req, id):
    d = task_data(req)
    _, t = find_task(id)
    if t is None:
        start_task_in(req, id, d)
        _, t = find_task(d.get("task_uuid"))
    return complete_task_in(req, t, d) if d.get("completed_at") else ok({"task": req.view.task(t)}, "Task started")


def upload_task_image(req, id):
    o, t = find_task(id)
    if t is None:
        raise ApiError(404, "Task not found; start it first")
    own_order(req, o["uuid"])
    fields, files = req.form()
    get = lambda suffix: next((v for k, v in fields.items() if k.endswith("[%s]" % suffix) or k == suffix), None)
    ups = [u for v in files.values() for u in v]
    if not ups:
        raise ApiError(422, "document[image] file is required")
    stage = (get("stage") or "").lower()
    if stage not in ("before", "after"):
        raise ApiError(422, "document[stage] must be 'before' or 'after'")
    iuuid = get("uuid") or str(uuidlib.uuid4())
    cap = get("capture_time") or now_iso()
    img = next((i for i in t["images"] if i["uuid"] == iuuid), None)
    if img is None:
        img = {"uuid": iuuid, "stage": stage, "file": "", "capture_time": cap}
        t["images"].append(img)
    img.update(stage=stage, capture_time=cap, file=store_file(ups[0], "tasks"))
    return ok(req.view.image(img), "Image uploaded")


# ---------------------------------------------------------------- handlers: quotes

def visible_quotes(u):
    return [q for q in S["quotes"] if is_admin(u) or q["manager_id"] == u["id"]]


def quote_of(req, id, editable=False):
    q = find(visible_quotes(req.user), id, "id", "uuid")
    if q is None:
        raise ApiError(404, "Work request not found")
    if editable and q["status"] in ("in_review", "approved", "completed"):
        raise ApiError(422, "Work request %s is %s and can no longer be changed" % (q["work_request_no"], q["status"].replace("_", " ")))
    return q


def touch(q):
    if q["status"] == "open":
        q["status"] = "in_progress"


def search_fields(search_in):
    return [s.strip() for s in (search_in or "").strip("[]").split(",") if s.strip()] or ["address", "order_no", "quote_no", "work_site"]


def matches(term, fields, ws, number):
    if not term:
        return True
    t = term.lower()
    hay = {"address": View.full_address(ws), "work_site": ws["name"], "quote_no": number, "order_no": number}
    return any(t in hay.get(f, "").lower() for f in fields)


HISTORY = ("in_review", "approved", "rejected", "completed")


def quotes(req):
    q = req.query
    hist = (q.get("history") or "").lower() == "true"
    fields = search_fields(q.get("search_in"))
    out = [x for x in visible_quotes(req.user) if (x["status"] in HISTORY) == hist and
           matches(q.get("search_term"), fields, find(S["work_sites"], x["work_site_id"]), x["work_request_no"])]
    return ok({"work_requests": [req.view.quote(x) for x in out]}, "Work requests")


def quote_detail(req, id):
    return ok(req.view.quote(quote_of(req, id)), "Work request")


def quote_counts(req):
    qs = visible_quotes(req.user)
    ids = {q["id"] for q in qs}
    return ok({"new_quotes": sum(1 for q in qs if q["status"] == "open"),
               "completed_estimates": sum(1 for s in S["sub_estimates"] if s["quote_id"] in ids and s["status"] == "completed" and not s["seen"])},
              "Notification count")


def estimate_types(req):
    groups = {"Equipment": [], "Labor": [], "Service": []}
    for it in S["item_types"]:
        et = find(S["estimate_types"], it["estimate_type_id"])
        groups.setdefault(et["name"], []).append({"id": it["id"], "name": it["name"], "cost": it["cost"]})
    return ok({"estimate_types": [{"id": e["id"], "name": e["name"]} for e in S["estimate_types"]], "item_types": groups},
              "Estimate types")


def item_fields(p, it):
    for src, dst in (("hours_per_worker", "hours_per_worker"), ("number_of_workers", "number_of_workers"),
                     ("quantity", "quantity"), ("cost", "cost"), ("totalCost", "total_cost"), ("notes", "notes"),
                     ("description", "description"), ("state_abbr", "state_abbr")):
        if p.get(src) is not None:
            v = str(p[src]) if not isinstance(p[src], str) else p[src]
            if dst in ("hours_per_worker", "number_of_workers", "quantity", "cost", "total_cost"):
                n = num(v, src)
                if n is not None and n < 0:
                    raise ApiError(422, "%s cannot be negative" % src)
            it[dst] = v


def add_item(req, id):
    q = quote_of(req, id, editable=True)
    p = body_obj(req, "estimate_item")
    if not p.get("uuid"):
        raise ApiError(422, "estimate_item.uuid is required")
    if any(find(x["items"], p["uuid"], "uuid") for x in S["quotes"]):
        raise ApiError(422, "Estimate item %s already exists" % p["uuid"])
    et = find(S["estimate_types"], p.get("estimate_type_id"))
    ty = find(S["item_types"], p.get("item_type_id"))
    if et is None or ty is None or ty["estimate_type_id"] != et["id"]:
        raise ApiError(422, "Unknown estimate_type_id / item_type_id")
    it = {"uuid": p["uuid"], "estimate_type_id": et["id"], "item_type_id": ty["id"], "cost": ty["cost"]}
    item_fields(p, it)
    q["items"].append(it)
    touch(q)
    return ok({"estimate_item": req.view.item(it)}, "Item added")


def item_of(req, uuid):
    for q in visible_quotes(req.user):
        it = find(q["items"], uuid, "uuid")
        if it:
            return quote_of(req, q["id"], editable=True), it
    raise ApiError(404, "Estimate item not found")


def edit_item(req, id):
    q, it = item_of(req, id)
    p = body_obj(req, "estimate_item")
    if p.get("item_type_id"):
        ty = get_or_404(S["item_types"], p["item_type_id"], "Item type")
        it["item_type_id"], it["estimate_type_id"] = ty["id"], ty["estimate_type_id"]
    if p.get("totalCost") is None:
        it.pop("total_cost", None)                    # recomputed from the new figures
    item_fields(p, it)
    touch(q)
    return ok({"estimate_item": req.view.item(it)}, "Item updated")


def delete_item(req, id):
    q, it = item_of(req, id)
    q["items"].remove(it)
    touch(q)
    return ok(None, "Item deleted")


def image_upload(req, owner, prefix):
    fields, files = req.form()
    if not files.get(prefix + "[image]"):
        raise ApiError(422, "%s[image] file is required" % prefix)
    iuuid = (fields.get(prefix + "[uuid]") or "").strip()
    if not iuuid:
        raise ApiError(422, "%s[uuid] is required" % prefix)
    cap = fields.get(prefix + "[capture_time]") or now_iso()
    if parse_iso(cap) is None:
        raise ApiError(422, "%s[capture_time] must look like 2024-01-31T10:00:00.000+0000" % prefix)
    up = files[prefix + "[image]"][0]
    if fields.get(prefix + "[name]"):
        up = dict(up, filename=fields[prefix + "[name]"])
    img = {"uuid": iuuid, "file": store_file(up, prefix), "capture_time": cap}
    owner["images"] = [i for i in owner["images"] if i["uuid"] != iuuid] + [img]
    return img


def upload_quote_image(req, id):
    q = quote_of(req, id, editable=True)
    img = image_upload(req, q, "estimate_image")
    touch(q)
    return ok({"estimate_image": req.view.image(img)}, "Image uploaded")


def delete_images(owners, uuids):
    n = 0
    for o in owners:
        keep = [i for i in o["images"] if i["uuid"] not in uuids]
        n += len(o["images"]) - len(keep)
        o["images"] = keep
    if not n:
        raise ApiError(404, "Image not found")
    return n


def uuid_array(req):
    b = req.json()
    arr = b.get("uuid_array") if isinstance(b, dict) else None
    if not isinstance(arr, list) or not arr:
        raise ApiError(422, "uuid_array must be a non-empty list")
    return [str(x) for x in arr]


def delete_quote_image(req, id):
    delete_images(visible_quotes(req.user), [id])
    return ok(None, "Image deleted")


def batch_delete_quote_images(req):
    n = delete_images(visible_quotes(req.user), uuid_array(req))
    return ok(None, "%d image(s) deleted" % n)


def quote_contacts(req, id):
    return ok([{"id": c["id"], "email": c["email"]} for c in quote_of(req, id)["contacts"]], "Contacts")


def mail_template(req, id):
    q = quote_of(req, id)
    ws = find(S["work_sites"], q["work_site_id"])
    total = money(sum(View.item_total(i) for i in q["items"]))
    return ok({"uuid": q["uuid"], "subject": "Quote %s - %s" % (q["work_request_no"], ws["name"]),
               "message": "Hello,\n\nPlease find our quote %s for %s (%s) attached. Total: $%s.\n\nRegards,\n%s"
                          % (q["work_request_no"], ws["name"], View.full_address(ws), total, full_name(req.user))},
              "Email template")


def email_quote(req, id):
    q = quote_of(req, id)
    p = body_obj(req, "work_request")
    to = p.get("to") or []
    if not isinstance(to, list) or not to:
        raise ApiError(422, "At least one recipient is required")
    addrs = [a for k in ("to", "cc", "bcc") for a in (p.get(k) or [])]
    bad = [a for a in addrs if not valid_email(a)]
    if bad:
        raise ApiError(422, "Invalid email address: %s" % ", ".join(bad))
    if not (p.get("subject") or "").strip():
        raise ApiError(422, "Subject is required")
    mail = {"to": to, "cc": p.get("cc") or [], "bcc": (p.get("bcc") or []) + ([req.user["email"]] if p.get("send_me_copy") else []),
            "subject": p["subject"], "message": p.get("message") or "", "quote": q["work_request_no"],
            "attachment": quote_pdf_key(q)}
    S["outbox"].append(mail)
    q["emails"].append(mail)
    q["sent_date"] = now_dt().strftime("%m/%d/%Y")
    if q["status"] in ("open", "in_progress"):  # the email submits the quote, as the app tells its user
        q["status"] = "in_review"
    return ok(None, "Quote emailed to %s" % ", ".join(to))


def quote_pdf_key(q):
    """Renders the quote summary PDF from the current state into the file store."""
    ws = find(S["work_sites"], q["work_site_id"])
    v = View("")
    lines = ["Quote %s" % q["work_request_no"], "%s - %s" % (ws["name"], View.full_address(ws)),
             "Status: %s" % q["status"].replace("_", " "), q["description"] or "", ""]
    for it in q["items"]:
        j = v.item(it)
        lines.append("%s / %s: %s  $%s" % (j["estimate_type"], j["item_type"], j["description"] or "", j["total_cost"]))
    lines += ["", "Total: $%s" % money(sum(View.item_total(i) for i in q["items"]))]
    key = "quotes/%s/summary.pdf" % q["uuid"]
    S["files"][key] = ("application/pdf", make_pdf(lines))
    return key


def quote_summary(req, id):
    q = quote_of(req, id)
    return ok({"uuid": q["uuid"], "work_site_id": q["work_site_id"], "work_request_no": q["work_request_no"],
               "pdf_url": req.view.url(quote_pdf_key(q))}, "Summary")


def submit_quote(req, id):
    q = quote_of(req, id, editable=True)
    fields, _ = req.form()
    if fields.get("work_request[uuid]") not in (q["uuid"], q["id"]):
        raise ApiError(422, "work_request[uuid] does not match the path")
    if not q["items"]:
        raise ApiError(422, "Add at least one item before submitting")
    q["status"], q["sent_date"] = "in_review", now_dt().strftime("%m/%d/%Y")
    return ok(None, "Work request %s submitted for review" % q["work_request_no"])


# ---------------------------------------------------------------- handlers: companies and sub-estimates

def companies(req):
    return ok([{"id": c["id"], "name": c["name"]} for c in S["companies"]], "Companies")


def contractors(req, id):
    c = get_or_404(S["companies"], id, "Company")
    return ok([{"id": str(u["id"]), "name": full_name(u)} for u in S["users"]
               if str(u.get("company_id")) == c["id"] and role_of(u)["code"] == "subcontractor"], "Contractors")


def visible_subs(u):
    qids = {q["id"] for q in visible_quotes(u)}
    return [s for s in S["sub_estimates"] if s["contractor_id"] == u["id"] or s["quote_id"] in qids]


def sub_of(req, id, mine=False):
    s = find(visible_subs(req.user), id, "id", "uuid")
    if s is None:
        raise ApiError(404, "Sub estimate not found")
    if mine and s["contractor_id"] != req.user["id"]:
        raise ApiError(403, "Only the assigned contractor can change this sub estimate")
    if mine and s["status"] == "completed":
        raise ApiError(422, "This sub estimate has already been submitted")
    return s


def request_sub(req):
    p = body_obj(req, "data")
    q = quote_of(req, p.get("work_request_id"))
    comp = get_or_404(S["companies"], p.get("company_id"), "Company")
    con = find(S["users"], p.get("contractor_id"))
    if not con or str(con.get("company_id")) != comp["id"] or role_of(con)["code"] != "subcontractor":
        raise ApiError(422, "The contractor does not belong to %s" % comp["name"])
    if any(s["quote_id"] == q["id"] and s["contractor_id"] == con["id"] and s["status"] != "completed" for s in S["sub_estimates"]):
        raise ApiError(422, "%s already has an open sub estimate for %s" % (full_name(con), q["work_request_no"]))
    price = num(p.get("price"), "price")
    s = {"id": str(next_id(S["sub_estimates"])), "uuid": str(uuidlib.uuid4()), "quote_id": q["id"], "company_id": comp["id"],
         "contractor_id": con["id"], "status": "open", "description": p.get("description") or "", "info": p.get("info") or "",
         "price": money(price) if price is not None else "", "seen": True, "started_at": "", "completed_at": "", "images": []}
    S["sub_estimates"].append(s)
    return ok({"sub_estimate": req.view.sub_estimate(s)}, "Sub estimate request sent to %s" % full_name(con))


def sub_list(req):
    q = req.query
    subs = visible_subs(req.user)
    if q.get("work_request_id"):
        qq = find(S["quotes"], q["work_request_id"], "id", "uuid")
        subs = [s for s in subs if qq and s["quote_id"] == qq["id"]]
    if q.get("history") is not None:
        hist = q["history"].lower() == "true"
        subs = [s for s in subs if (s["status"] == "completed") == hist]
    fields = search_fields(q.get("search_in"))
    def hit(s):
        qq = find(S["quotes"], s["quote_id"])
        return matches(q.get("search_term"), fields, find(S["work_sites"], qq["work_site_id"]), qq["work_request_no"])
    subs = [s for s in subs if hit(s)]
    return ok({"sub_estimates": [req.view.sub_estimate(s) for s in subs]}, "Sub estimates")


def sub_detail(req, id):
    s = sub_of(req, id)
    if s["contractor_id"] != req.user["id"] and s["status"] == "completed":
        s["seen"] = True                              # the manager has now seen the finished estimate
    return ok({"sub_estimate": req.view.sub_estimate(s)}, "Sub estimate")


def sub_counts(req):
    return ok({"new_estimates": sum(1 for s in S["sub_estimates"] if s["contractor_id"] == req.user["id"] and s["status"] == "open")},
              "Notification count")


def apply_edit(s, d):
    if d.get("price") is not None:
        price = num(d["price"], "price")
        if price is None or price < 0:
            raise ApiError(422, "price must be a positive number")
        s["price"] = money(price)
    if d.get("info") is not None:
        s["info"] = d["info"]
    if s["status"] == "open":
        s["status"], s["started_at"] = "in_progress", now_dt().strftime("%m/%d/%Y")


def update_sub(req, id):
    s = sub_of(req, id, mine=True)
    d = body_obj(req, "data")
    if d.get("price") is None and d.get("info") is None:
        raise ApiError(422, "Nothing to update: send data.price or data.info")
    apply_edit(s, d)
    return ok({"sub_estimate": req.view.sub_estimate(s)}, "Sub estimate updated")


def submit_sub(req, id):
    s = sub_of(req, id, mine=True)
    apply_edit(s, body_obj(req, "data"))
    if not s["price"]:
        raise ApiError(422, "Enter a price before submitting")
    s.update(status="completed", completed_at=now_dt().strftime("%m/%d/%Y"), seen=False)
    return ok({"sub_estimate": req.view.sub_estimate(s)}, "Sub estimate submitted")


def upload_sub_image(req, id):
    s = sub_of(req, id, mine=True)
    img = image_upload(req, s, "sub_estimate_image")
    return ok({"sub_estimate_image": req.view.image(img)}, "Image uploaded")


def my_subs(u):
    return [s for s in S["sub_estimates"] if s["contractor_id"] == u["id"]]


def delete_sub_image(req, id):
    delete_images(my_subs(req.user), [id])
    return ok(None, "Image deleted")


def batch_delete_sub_images(req):
    n = delete_images(my_subs(req.user), uuid_array(req))
    return ok(None, "%d image(s) deleted" % n)


# ---------------------------------------------------------------- Google Directions, files, stub extras

def directions(req):
    q = req.query
    def ll(s):
        try:
            a, b = (float(x) for x in (s or "").split(","))
            return (a, b) if -90 <= a <= 90 and -180 <= b <= 180 else None
        except ValueError:
            return None
    if not q.get("key"):
        return {"status": "REQUEST_DENIED", "error_message": "You must use an API key to authenticate each request.",
                "geocoded_waypoints": [], "routes": []}
    o, d = ll(q.get("origin")), ll(q.get("destination"))
    # No driving route between unknown points or points an ocean apart (farther than 5000 km).
    if o is None or d is None or haversine_m(o[0], o[1], d[0], d[1]) > 5000000:
        return {"status": "ZERO_RESULTS", "geocoded_waypoints": [], "routes": []}
    pts = [(o[0] + (d[0] - o[0]) * i / 5, o[1] + (d[1] - o[1]) * i / 5) for i in range(6)]
    meters = int(round(haversine_m(o[0], o[1], d[0], d[1])))
    secs = int(round(meters / (40 / 3.6)))           # 40 km/h
    dist = {"text": "%.1f mi" % (meters / 1609.344), "value": meters}
    dur = {"text": "%d min" % max(1, round(secs / 60)), "value": secs}
    loc = lambda p: {"lat": p[0], "lng": p[1]}
    txt = lambda p: "%.5f,%.5f" % p
    leg = {"distance": dist, "duration": dur, "start_location": loc(o), "end_location": loc(d),
           "start_address": txt(o), "end_address": txt(d), "traffic_speed_entry": [], "via_waypoint": [],
           "steps": [{"distance": dist, "duration": dur, "start_location": loc(o), "end_location": loc(d),
                      "html_instructions": "Head to the destination", "polyline": {"points": encode_polyline(pts)},
                      "travel_mode": "DRIVING"}]}
    return {"status": "OK",
            "geocoded_waypoints": [{"geocoder_status": "OK", "place_id": "stub-%s" % txt(p), "types": ["street_address"]} for p in (o, d)],
            "routes": [{"bounds": {"northeast": loc((max(o[0], d[0]), max(o[1], d[1]))), "southwest": loc((min(o[0], d[0]), min(o[1], d[1])))},
                        "copyrights": "Stub data", "legs": [leg], "overview_polyline": {"points": encode_polyline(pts)},
                        "summary": "Straight line", "warnings": [], "waypoint_order": []}]}


def get_file(req, key):
    f = S["files"].get(unquote(key))
    if f is None:
        raise ApiError(404, "File not found")
    return Raw(200, f[0], f[1])


def outbox(req):
    return ok(S["outbox"], "Outbox")


def devices(req):
    return ok({str(k): v for k, v in S["devices"].items()}, "Devices")   # user id -> device type/token from login


def reset_state(req):
    load_seed(S["seed_path"])
    if req.body:                                      # optional overrides: {"app_versions": [...]} replaces the seed's
        S.update(req.json())
    return ok(None, "State reloaded from the seed")


class Raw:
    def __init__(self, code, ctype, data):
        self.code, self.ctype, self.data = code, ctype, data


# ---------------------------------------------------------------- routing

P = r"([^/]+)"
ROUTES = [  # (method, path regex, handler, needs login); literal paths come before {id} ones
    ("POST", "apis/users/login", login, False),
    ("POST", "apis/users/signup", signup, False),
    ("POST", "apis/users/reset_password", reset_password, False),
    ("GET", "apis/app_versions/check_for_update", check_for_update, False),
    ("DELETE", "apis/users/logout", logout, True),
    ("DELETE", "apis/users/account.json", delete_account, True),
    ("GET", "apis/users/profile", get_profile, True),
    ("PUT", "apis/users/profile", put_profile, True),
    ("GET", "apis/users/verify_device_versions", verify_device, True),
    ("GET", "apis/users/documents", doc_types, True),
    ("POST", "apis/users/documents/submit", submit_docs, True),
    ("GET", "apis/users/documents/" + P, fetch_doc, True),
    ("PUT", "apis/users/documents/" + P, update_doc, True),
    ("GET", "apis/instructions", instructions, True),
    ("GET", "apis/orders", order_list, True),
    ("GET", "apis/orders/completed", completed_list, True),
    ("GET", "apis/orders/" + P, order_detail, True),
    ("POST", "apis/orders/" + P + "/accept", accept_order, True),
    ("POST", "apis/orders/" + P + "/submit", submit_order, True),
    ("POST", "apis/tasks/" + P + "/start", start_task, True),
    ("PUT", "apis/tasks/" + P + "/complete", complete_task, True),
    ("POST", "apis/tasks/" + P + "/images", upload_task_image, True),
    ("PUT", "apis/tasks/" + P, start_complete_task, True),
    ("GET", "apis/work_requests", quotes, True),
    ("GET", "apis/work_requests/notification_count", quote_counts, True),
    ("GET", "apis/work_requests/" + P, quote_detail, True),
    ("GET", "apis/work_requests/" + P + "/contacts", quote_contacts, True),
    ("GET", "apis/work_requests/" + P + "/quote_mail_content", mail_template, True),
    ("POST", "apis/work_requests/" + P + "/email_quote", email_quote, True),
    ("GET", "apis/work_requests/" + P + "/summary", quote_summary, True),
    ("POST", "apis/work_requests/" + P + "/submit", submit_quote, True),
    ("POST", "apis/work_requests/" + P + "/estimate_items", add_item, True),
    ("POST", "apis/work_requests/" + P + "/estimate_images", upload_quote_image, True),
    ("PUT", "apis/estimate_items/" + P, edit_item, True),
    ("DELETE", "apis/estimate_items/" + P, delete_item, True),
    ("POST", "apis/estimate_images/batch_delete", batch_delete_quote_images, True),
    ("DELETE", "apis/estimate_images/" + P, delete_quote_image, True),
    ("GET", "apis/estimate_types", estimate_types, True),
    ("GET", "apis/companies", companies, True),
    ("GET", "apis/companies/" + P + "/contractors", contractors, True),
    ("GET", "apis/sub_estimates", sub_list, True),
    ("POST", "apis/sub_estimates", request_sub, True),
    ("GET", "apis/sub_estimates/notification_count", sub_counts, True),
    ("GET", "apis/sub_estimates/" + P, sub_detail, True),
    ("PUT", "apis/sub_estimates/" + P, update_sub, True),
    ("PUT", "apis/sub_estimates/" + P + "/submit", submit_sub, True),
    ("POST", "apis/sub_estimates/" + P + "/sub_estimate_images", upload_sub_image, True),
    ("POST", "apis/sub_estimate_images/batch_delete", batch_delete_sub_images, True),
    ("DELETE", "apis/sub_estimate_images/" + P, delete_sub_image, True),
    ("GET", "maps/api/directions/json", directions, False),
    ("GET", "files/(.+)", get_file, False),
    ("GET", "_stub/outbox", outbox, False),
    ("GET", "_stub/devices", devices, False),
    ("POST", "_stub/reset", reset_state, False),
]
ROUTES = [(m, re.compile(p + "$"), f, a) for m, p, f, a in ROUTES]


class Req:
    def __init__(self, h, method, body):
        u = urlsplit(h.path)
        self.method, self.path, self.headers, self.body = method, u.path.lstrip("/"), h.headers, body
        self.query = {k: v[0] for k, v in parse_qs(u.query, keep_blank_values=True).items()}
        host = h.headers.get("Host") or "%s:%d" % h.server.server_address[:2]
        self.view = View("http://" + host)
        self.user = self.token = None
        self._json = self._form = None

    def is_multipart(self):
        return (self.headers.get("Content-Type") or "").lower().startswith("multipart/form-data")

    def json(self):
        if self._json is None:
            try:
                self._json = json.loads(self.body.decode("utf-8") or "null")
            except (ValueError, UnicodeDecodeError):
                raise ApiError(400, "Body is not valid JSON")
        return self._json

    def form(self):
        if self._form is None:
            if not self.is_multipart():
                raise ApiError(415, "Expected a multipart/form-data body")
            self._form = parse_multipart(self.body, self.headers.get("Content-Type"))
        return self._form

    def authenticate(self):
        email, token = self.headers.get("X-User-Email") or "", self.headers.get("X-User-Token") or ""
        uid = S["tokens"].get(token)
        u = find(S["users"], uid) if uid is not None else None
        if not u or u["email"].lower() != email.strip().lower():
            raise ApiError(401, "You need to sign in or sign up before continuing.")
        self.user, self.token = u, token


def error_body(code, message):                        # api/response/ErrorResponse.kt
    reason = BaseHTTPRequestHandler.responses.get(code, ("Error",))[0]
    return {"success": False, "message": message, "error": reason, "status_code": code, "status": code}


def dispatch(h, method, body):
    req = Req(h, method, body)
    allowed = False
    for m, rx, fn, needs_login in ROUTES:
        mt = rx.match(req.path)
        if not mt:
            continue
        if m != method:
            allowed = True
            continue
        try:
            if req.path.startswith("apis/") and ACCEPT not in (h.headers.get("Accept") or ""):
                raise ApiError(406, "Accept header must be %s" % ACCEPT)
            with LOCK:
                if needs_login:
                    req.authenticate()
                out = fn(req, *mt.groups())
        except ApiError as e:
            return e.code, error_body(e.code, e.message)
        return (200, out) if not isinstance(out, Raw) else out
    if allowed:
        return 405, error_body(405, "%s is not allowed on /%s" % (method, req.path))
    return 404, error_body(404, "No route for %s /%s" % (method, req.path))


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "PriratorStub/1.0"

    def log_message(self, fmt, *args):               # quiet
        pass

    def read_body(self):
        if "chunked" in (self.headers.get("Transfer-Encoding") or "").lower():
            data = bytearray()
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    while self.rfile.readline() not in (b"\r\n", b"\n", b""):
                        pass
                    return bytes(data)
                data += self.rfile.read(size)
                self.rfile.readline()
        n = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(n) if n else b""

    def handle_any(self):
        body = self.read_body()
        try:
            res = dispatch(self, self.command, body)
        except Exception as e:                        # a stub bug: answer 500 in the app's error shape
            import traceback
            traceback.print_exc()
            res = (500, error_body(500, "Stub server error: %s" % e))
        if isinstance(res, Raw):
            code, ctype, data = res.code, res.ctype, res.data
        else:
            code, ctype, data = res[0], "application/json; charset=utf-8", json.dumps(res[1]).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = handle_any


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--port", type=int, default=8080)
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--seed", default=SEED_PATH)
    a = ap.parse_args()
    load_seed(a.seed)
    srv = ThreadingHTTPServer((a.host, a.port), Handler)
    srv.daemon_threads = True
    print("stub server listening on http://%s:%d/" % (a.host, srv.server_address[1]), flush=True)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
