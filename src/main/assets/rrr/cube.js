// The cube of rrr/index.html (3*3) and rrr/index2.html (2*2): an unfolded net of coloured squares on the
// element virtualcube_0, whose virtualcube object has scramble, undo, redo, reset and solveStep.
// A tap on a face turns that face a quarter turn clockwise.
(function () {
  // Each face: the axis (0 x, 1 y, 2 z) and side it faces, its colour, its place on the net (column, row, in
  // faces), and the axis and side that give a sticker's column and row there.
  var FACES = [
    {axis: 1, sign: 1, color: '#ffffff', net: [1, 0], col: [0, 1], row: [2, 1]},
    {axis: 0, sign: -1, color: '#ff8c00', net: [0, 1], col: [2, 1], row: [1, -1]},
    {axis: 2, sign: 1, color: '#22aa22', net: [1, 1], col: [0, 1], row: [1, -1]},
    {axis: 0, sign: 1, color: '#dd2222', net: [2, 1], col: [2, -1], row: [1, -1]},
    {axis: 2, sign: -1, color: '#2255ee', net: [3, 1], col: [0, -1], row: [1, -1]},
    {axis: 1, sign: -1, color: '#ffdd00', net: [1, 2], col: [0, 1], row: [2, -1]}
  ];

  function makeCube(n, element) {
    // A sticker's position: n or -n along the axis of the face it is on, odd steps from -(n-1) to n-1 on
    // the other two.
    var stickers, done, undone;

    function turn(face, dir) {
      var f = FACES[face], b = (f.axis + 1) % 3, c = (f.axis + 2) % 3, s = f.sign * dir;
      stickers.forEach(function (st) {
        if (st.pos[f.axis] * f.sign >= n - 1) {
          var pb = st.pos[b];
          st.pos[b] = s * st.pos[c];
          st.pos[c] = -s * pb;
        }
      });
    }

    // The colours (face numbers) on a face, row by row.
    function colors(face) {
      var f = FACES[face], grid = [];
      stickers.forEach(function (st) {
        if (st.pos[f.axis] === f.sign * n) {
          var col = (f.col[1] * st.pos[f.col[0]] + n - 1) / 2, row = (f.row[1] * st.pos[f.row[0]] + n - 1) / 2;
          grid[row * n + col] = st.color;
        }
      });
      return grid;
    }

    function draw() {
      if (!element) return;
      element.innerHTML = '';
      element.style.cssText = 'display:grid;gap:3px;grid-template-columns:repeat(' + 4 * n + ',1fr)';
      FACES.forEach(function (f, face) {
        colors(face).forEach(function (color, i) {
          var square = document.createElement('div');
          square.style.cssText = 'aspect-ratio:1;border-radius:3px;background:' + FACES[color].color +
            ';grid-column:' + (f.net[0] * n + i % n + 1) + ';grid-row:' + (f.net[1] * n + Math.floor(i / n) + 1);
          square.onclick = function () { cube.move(face, 1); };
          element.appendChild(square);
        });
      });
    }

    var cube = {
      size: n,
      colors: colors,
      move: function (face, dir) {
        turn(face, dir);
        done.push([face, dir]);
        undone = [];
        draw();
      },
      undo: function () {
        var m = done.pop();
        if (m) {
          turn(m[0], -m[1]);
          undone.push(m);
          draw();
        }
      },
      redo: function () {
        var m = undone.pop();
        if (m) {
          turn(m[0], m[1]);
          done.push(m);
          draw();
        }
      },
      scramble: function () {
        for (var i = 0; i < 20; i++) cube.move(Math.floor(Math.random() * 6), 1);
      },
      // The cube is the solved one turned by the moves done, so turning back the last of them is a step
      // toward solved; the step is a move of its own, so nothing is left to redo.
      solveStep: function () {
        var m = done.pop();
        if (m) {
          turn(m[0], -m[1]);
          undone = [];
          draw();
        }
      },
      solved: function () {
        return FACES.every(function (f, face) {
          return colors(face).every(function (color) { return color === face; });
        });
      },
      reset: function () {
        stickers = [];
        done = [];
        undone = [];
        FACES.forEach(function (f, face) {
          for (var i = 0; i < n * n; i++) {
            var pos = [0, 0, 0];
            pos[f.axis] = f.sign * n;
            pos[f.col[0]] = f.col[1] * (2 * (i % n) - n + 1);
            pos[f.row[0]] = f.row[1] * (2 * Math.floor(i / n) - n + 1);
            stickers.push({pos: pos, color: face});
          }
        });
        draw();
      }
    };
    cube.reset();
    return cube;
  }

  if (typeof module !== 'undefined') {
    module.exports = makeCube;
  } else {
    var element = document.getElementById('virtualcube_0');
    element.virtualcube = makeCube(+element.getAttribute('data-size'), element);
  }
})();
