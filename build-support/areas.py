# Areas of the app for settle.py: maps a source path (relative to src/main/java) to its area.
import re
PARTS = [
 ('home',  r'^(app/home|app/file/|com/welveno/cad/ui/home|app/common|app/core|app/decode|app/storage|app/ui2|app/model|app/config|app/identity|app/sequence|app/concurrent|app/parameters|app/annotation|app/json)'),
 ('lib',   r'^(app/galrator|com/welveno/cad/ui/galrator|ui/search|com/welveno/cad/ui/search|app/myfile|com/welveno/cad/ui/myfile|app/collect|app/adapter/)'),
 ('vip',   r'^(app/login|app/vip|com/welveno/cad/ui/login|com/welveno/cad/ui/vip|com/welveno/cad/wxapi|app/viewmodel/flow/(Vip|Pay|AliPay|CreateOrder|Login))'),
 ('mine',  r'^(app/ui/mine|com/welveno/cad/ui/mine|com/welveno/cad/dialog|com/welveno/cad/entity)'),
 ('news',  r'^(app/news|com/welveno/cad/ui/news|app/feed|app/adapter2|app/media|app/swipe|app/target|app/pool|app/packet|app/report|app/signature|app/thread|app/text|app/ui/layout|app/ui/refresh|app/ui/listener|app/holder|H3/|velbetec|cancel|scope/|kotlin/|com/welveno/android)'),
 ('dialog', r'^(app/dialog)'),
 ('shell', r'^(app/di|app/ui/|com/welveno/cad/ui/|com/welveno/cad/views|com/welveno/cad/widget|com/welveno/cad/extensions|com/welveno/cad/utils|com/welveno/cad/databinding|com/welveno/cad/App|app/viewmodel|com/welveno/cad/vm|app/repository|app/file2|app/login2|app/coroutine)'),
 ('dwg',   r'^(com/welveno/cadlib|app/dwg)'),
]
def part(path):
    for name, rx in PARTS:
        if re.match(rx, path): return name
    return 'shell'
