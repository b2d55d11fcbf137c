"""Stand-in for the schedule server the app talks to (which can't be had here): serves every
endpoint of data/api/StudentApi.kt, TeacherApi.kt and ClassroomsApi.kt from schedule_data.json,
computing each answer from that data. For updater/UpdaterApp.kt it also serves the latest version
codes (/api/android_app/version, /api/android_app/beta_version) and, as /app/latest.apk and
/app/latest_beta.apk, the bytes of the placeholder file that the data file's "android_app" names.

Usage: python3 stubs/schedule_server.py [--port 8090] [--data stubs/schedule_data.json]
Binds 127.0.0.1 (port 0 picks a free port) and prints "schedule stub listening on
http://localhost:PORT/" once it listens.

Lessons in the data file are weekly entries (weekday 1-7, Mon=1, and a slot number); at request
time each is expanded into concrete dates for the current week (Monday-based, from today) and the
following "weeks_ahead" weeks. Lessons reference groups and teachers by id, so within one
institution group ids and teacher ids must be unique (they are checked on load).
"""
import argparse
import json
from datetime import date, datetime, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit

DATA = {}


def find(items, id_, what):
    for item in items:
        if item["id"] == id_:
            return item
    raise LookupError(f"unknown {what} id {id_!r}")


def id_values(items):
    return [{"id": x["id"], "value": x["name"]} for x in items]


def groups_of(inst):
    return {g["id"]: g for f in inst["faculties"] for c in f["courses"] for g in c["groups"]}


def teachers_of(inst):
    return {t["id"]: t for d in inst["departments"] for t in d["teachers"]}


# Each lookup walks the whole chain from the institution down, so a foreign id is a 404.
def inst(q): return find(DATA["institutions"], q["institution"], "institution")
def faculty(q): return find(inst(q)["faculties"], q["faculty"], "faculty")
def course(q): return find(faculty(q)["courses"], q["course"], "course")
def group(q): return find(course(q)["groups"], q["group"], "group")
def department(q): return find(inst(q)["departments"], q["department"], "department")
def teacher(q): return find(department(q)["teachers"], q["teacher"], "teacher")


def lessons(institution, keep, who):
    """Concrete lessons of the weekly entries passing keep; who(group, teacher) -> (who, whoShort)."""
    today = date.today()
    monday = today - timedelta(days=today.weekday())
    groups, teachers = groups_of(institution), teachers_of(institution)
    out = []
    for e in filter(keep, institution["lessons"]):
        start, end = institution["slots"][e["slot"]]
        w, w_short = who(groups[e["group"]], teachers[e["teacher"]])
        for week in range(DATA["weeks_ahead"] + 1):
            day = (monday + timedelta(weeks=week, days=e["weekday"] - 1)).isoformat()
            out.append({"date": day, "timeStart": start, "timeEnd": end, "number": e["slot"],
                        "type": e["type"], "cabinet": e["cabinet"], "shortName": e["shortName"],
                        "name": e["name"], "addedOnDate": e.get("added", day),
                        "who": w, "whoShort": w_short})
    return sorted(out, key=lambda l: (l["date"], l["timeStart"]))


def student_schedule(q):
    g = group(q)
    return {"schedule": lessons(inst(q), lambda e: e["group"] == g["id"],
                                lambda g_, t: (t["name"], t["short"]))}


def teacher_schedule(q):
    t = teacher(q)
    return {"schedule": lessons(inst(q), lambda e: e["teacher"] == t["id"],
                                lambda g, t_: (g["name"], g["name"]))}


def times(q):
    slots = sorted(inst(q)["slots"].items(), key=lambda kv: int(kv[0]))
    return {"from": [{"id": n, "value": s} for n, (s, _) in slots],
            "to": [{"id": n, "value": e} for n, (_, e) in slots]}


def classrooms(q):
    i = inst(q)
    try:
        day = date.fromisoformat(q["date"]).isoformat()
        start, end = (datetime.strptime(q[k], "%H:%M").strftime("%H:%M") for k in ("lessonStart", "lessonEnd"))
    except ValueError:
        raise ValueError("date must be YYYY-MM-DD, lessonStart/lessonEnd HH:MM")
    if start >= end:
        raise ValueError("lessonStart must be before lessonEnd")
    busy = {l["cabinet"] for l in lessons(i, lambda e: True, lambda g, t: ("", ""))
            if l["date"] == day and l["timeStart"] < end and start < l["timeEnd"]}
    return [{"number": c["number"], "isFree": c["number"] not in busy, "note": c["note"],
             "capacity": str(c["capacity"])} for c in i["classrooms"]]


ROUTES = {  # path -> (required query parameters, answer)
    "/student/institutions": ((), lambda q: id_values(DATA["institutions"])),
    "/student/faculties": (("institution",), lambda q: id_values(inst(q)["faculties"])),
    "/student/courses": (("institution", "faculty"), lambda q: id_values(faculty(q)["courses"])),
    "/student/groups": (("institution", "faculty", "course"), lambda q: id_values(course(q)["groups"])),
    "/student/schedule": (("institution", "faculty", "course", "group"), student_schedule),
    "/teacher/institutions": ((), lambda q: id_values(DATA["institutions"])),
    "/teacher/departments": (("institution",), lambda q: id_values(inst(q)["departments"])),
    "/teacher/teachers": (("institution", "department"), lambda q: id_values(department(q)["teachers"])),
    "/teacher/schedule": (("institution", "department", "teacher"), teacher_schedule),
    "/classrooms/times": (("institution",), times),
    "/classrooms": (("institution", "date", "lessonStart", "lessonEnd"), classrooms),
    "/api/android_app/version": ((), lambda q: DATA["android_app"]["version"]),
    "/api/android_app/beta_version": ((), lambda q: DATA["android_app"]["beta_version"]),
    "/app/latest.apk": ((), lambda q: DATA["android_app"]["apk"].read_bytes()),
    "/app/latest_beta.apk": ((), lambda q: DATA["android_app"]["apk"].read_bytes()),
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        path = url.path.rstrip("/") or "/"
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        try:
            if path not in ROUTES:
                raise LookupError(f"unknown path {path}")
            required, answer = ROUTES[path]
            missing = [p for p in required if p not in q]
            if missing:
                raise ValueError("missing query parameter(s): " + ", ".join(missing))
            status, body = 200, answer(q)
        except LookupError as e:
            status, body = 404, {"error": str(e)}
        except ValueError as e:
            status, body = 400, {"error": str(e)}
        apk = isinstance(body, bytes)
        data = body if apk else json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type",
                         "application/vnd.android.package-archive" if apk else "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


def load(path):
    data = json.loads(Path(path).read_text(encoding="utf-8"))
    for i in data["institutions"]:
        gids = [g for f in i["faculties"] for c in f["courses"] for g in c["groups"]]
        tids = [t for d in i["departments"] for t in d["teachers"]]
        for what, items in (("group", gids), ("teacher", tids)):
            if len(items) != len({x["id"] for x in items}):
                raise SystemExit(f"institution {i['id']}: {what} ids must be unique in the institution")
        for e in i["lessons"]:
            if (e["group"] not in groups_of(i) or e["teacher"] not in teachers_of(i)
                    or e["slot"] not in i["slots"] or not 1 <= e["weekday"] <= 7):
                raise SystemExit(f"institution {i['id']}: bad lesson entry {e}")
    data["android_app"]["apk"] = Path(path).with_name(data["android_app"]["apk"])
    return data


def main():
    ap = argparse.ArgumentParser(description="Schedule server stand-in for the app's tests.")
    ap.add_argument("--port", type=int, default=8090)
    ap.add_argument("--data", default=str(Path(__file__).with_name("schedule_data.json")))
    args = ap.parse_args()
    DATA.update(load(args.data))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print(f"schedule stub listening on http://localhost:{server.server_address[1]}/", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
